/*
 * Bridges a Unity game to the Sjyx SDK. onCreate reads the app id and key from manifest metadata,
 * initializes the SDK and registers a logout listener. The public methods the game calls move
 * login, payment and exit onto the UI thread. A successful login stores uid and sends Unity a
 * query-style string, and later payments reuse that uid along with role fields inherited from the
 * base class. Each lifecycle override forwards to the matching SDK hook after the superclass call.
 */
package com.lanbevex.jyjh.y49;

import android.content.Intent;
import android.os.Bundle;

import com.sijiu7.common.ApiListenerInfo;
import com.sijiu7.common.ExitListener;
import com.sijiu7.common.InitListener;
import com.sijiu7.common.LoginMessageInfo;
import com.sijiu7.common.Sjyx;
import com.sijiu7.common.UserApiListenerInfo;
import com.sijiu7.pay.SjyxPaymentInfo;
import com.sijiu7.user.LoginInfo;
import com.unity3d.player.UnityPlayer;
import com.lanbevex.jyjh.CommonActivityWithJPush;
import com.lanbevex.jyjh.MessageType;
import com.lanbevex.jyjh.U3DInterface;

public class MainActivity extends  CommonActivityWithJPush
{
	private int appId;
	private String appKey;
	//账号id
	private String uid;

	@Override
    protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// parseInt throws NumberFormatException if the APPID metadata is missing or not an
		// integer, so the activity fails during creation.
		appId = Integer.parseInt(getManifestMeta(this, "APPID"));
		appKey = getManifestMeta(this,"APPKey");

		//启动welcomanie
		Sjyx.startWelcomanie(this);
		Sjyx.applicationInit(this);
		Sjyx.onCreate(this);
		// Init results only reach the log; neither branch sends anything to Unity.
		Sjyx.initInterface(this, appId, appKey, "", true,new InitListener() {
			@Override
			public void fail(String msg) {
				Print("-----msg:" + msg);
			}

			@Override
			public void Success(String msg) {
				Print("-----msg:" + msg);
			}
		});	
		Sjyx.setUserListener(new UserApiListenerInfo(){				
			public void onLogout(Object plugin) {				
				super.onLogout(plugin);
				// A logout started inside the SDK is relayed to Unity with no payload.
				U3DInterface.SendMessage(MessageType.ON_LOGOUT, null);
			}
		});
	}
	
	public void Login(){
		super.Login();
		// The SDK login UI is opened on the Android UI thread, since Unity calls this method from
		// its own thread.
		UnityPlayer.currentActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				ShowLogin();
			}
		});
	}
	
	private void ShowLogin()
	{
		LoginInfo loginData = new LoginInfo();
		loginData.setAppid(appId);
		loginData.setAppkey(appKey);
		loginData.setAgent("");
		loginData.setServer_id("001");
		loginData.setOritation("landscape");
		Sjyx.login(this, loginData, new ApiListenerInfo(){
			public void onSuccess(Object data) {				
				super.onSuccess(data);
				// A null result is ignored, so Unity receives no login message in that case.
				if (data != null) {
					LoginMessageInfo logininfo =(LoginMessageInfo) data;
					String result = logininfo.getResult();
					String msg = logininfo.getMessage();
					String username= logininfo.getUserName();
					// Keeps the account id for later payments; until a login succeeds, uid stays
					// null and ShowPay passes null.
					uid=logininfo.getUid();
					String timestamp=logininfo.getTimestamp();
					String sign=logininfo.getSign();
					String token=logininfo.getToken();
					// Joins the token, uid, timestamp and sign as key=value pairs separated by &,
					// for the game to pass on.
					String userInfo = "r=49you"+"&token="+token+"&uid="+uid+"&time="+timestamp+"&sign="+sign;

					U3DInterface.SendMessage(MessageType.ON_LOGIN,userInfo);
					Print("登录结果"+ "result:" + result +"|msg:" + msg+"|username:" + username + "|uid:" + uid + "|timeStamp:" + timestamp);
				}
			}
		});
	}
	
	//上传玩家信息接口
	public void UpdatePlayerInfo(String strInfo){
		super.UpdatePlayerInfo(strInfo);
		// Only the event name differs between this call and the other two setExtData calls; every
		// other value comes from inherited fields.
		Sjyx.setExtData(this,"", "enterServer", roleId, roleName, roleLevel, zoneId, zoneName, balance, vip, partyName);
	}
	
	//等级提升接口
	public void UpdateLevel(int level){
		super.UpdateLevel(level);
		Sjyx.setExtData(this,"", "levelUp", roleId, roleName, roleLevel, zoneId, zoneName, balance, vip, partyName);
	}

	//创建角色接口
	public void CreateRole(String strInfo){
		super.CreateRole(strInfo);
		Sjyx.setExtData(this,"", "createRole", roleId, roleName, roleLevel, zoneId, zoneName, balance, vip, partyName);
	}
	
	//支付接口
	public void Pay(String strInfo)
	{
		super.Pay(strInfo);
		UnityPlayer.currentActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				ShowPay(strInfo);
			}
		});
	}
	
	private void ShowPay(String strInfo)
	{
		// Expects at least three space-separated tokens: amount, game uid and bill number. For
		// example, "60 u100 B1" gives amount "60", game uid "u100", and "B1" as both bill number
		// and extra info. Fewer tokens throw ArrayIndexOutOfBoundsException.
		String[] split = strInfo.split(" ");
		SjyxPaymentInfo payInfo = new SjyxPaymentInfo();
		payInfo.setAppId(appId);
		payInfo.setAppKey(appKey);
		payInfo.setAgent("");//支持cp自定义
		payInfo.setServerId(zoneId);
		payInfo.setRolename(roleName);
		payInfo.setLevel(roleLevel);
		payInfo.setRoleid(roleId);
		payInfo.setGameuid(split[1]);
		payInfo.setProductname("元宝");
		payInfo.setAmount(split[0]);
		payInfo.setBillNo(split[2]);
		payInfo.setExtraInfo(split[2]);
		payInfo.setUid(uid);
		// Ratio of game currency per unit of amount, as the trailing comment says.
		payInfo.setMultiple(10);//充值比例
		payInfo.setGameMoney("元宝");
		Sjyx.payment(this, payInfo,new ApiListenerInfo(){
			public void onSuccess(Object data){				
				super.onSuccess(data);
				if (data != null)
				{
					Print("充值界面关闭"+data.toString());
				}
			}
		});
	}
	
	//退出接口
	public void Exit()
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				Sjyx.exit(MainActivity.this, new ExitListener(){

					@Override
					public void fail(String msg) {
					}
					@Override
					public void ExitSuccess(String msg) {
						// After the SDK confirms, finish closes the activity and System.exit(0)
						// ends the process; a failed exit does nothing, so the game keeps running.
						MainActivity.this.finish();
						System.exit(0);
					}
				});
			}
		});
	}

	@Override
	protected void onStop() {
		
		// Each lifecycle override calls super first, then forwards to the matching Sjyx hook.
		super.onStop();
		Sjyx.onstop(this);
	}	

	@Override
	protected void onRestart() {
		
		super.onRestart();
		Sjyx.onRestart(this);
	}	

	@Override
	protected void onDestroy() {
		
		super.onDestroy();
		Sjyx.onDestroy(this);
	}	

	@Override
	protected void onResume() {
		super.onResume();
		Sjyx.onResume(this);
	}
	
	@Override
	protected void onPause() {

		super.onPause();
		Sjyx.onPause(this);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Sjyx.onNewIntent(intent);
	}	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		super.onActivityResult(requestCode, resultCode, data);
		Sjyx.onActivityResult(this,requestCode, resultCode, data);
	}
}
