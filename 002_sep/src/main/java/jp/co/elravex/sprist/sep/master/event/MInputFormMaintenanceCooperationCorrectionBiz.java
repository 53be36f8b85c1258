/*
 * Loads what the correction screen needs to show one input form chosen after input-assist
 * selection. service reads the form code and version from the event's controller object and
 * fetches the form record through MasterGetCom. It then fetches the form's QuickBinder attribute
 * rows through the DAO and puts both into the event result. startBiz is called first, and the
 * finally block runs endBiz on every exit.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepInputFormQbAttrDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceCooperationCorrectionDAOIF;

/**
 * <PRE>
 * 入力シート設定情報入力補助選択後訂正処理画面初期表示イベントクラス
 * </PRE>
 */
public class MInputFormMaintenanceCooperationCorrectionBiz  extends SepBiz {

	/**
	 * <PRE>
	 * コンストラクタ
	 *
	 * </PRE>
	 * @param sepEvent イベントオブジェクト
	 */
	public MInputFormMaintenanceCooperationCorrectionBiz(SepEvent sepEvent) {
		super(sepEvent);
	}

	/**
	 * <PRE>
	 * サービスメソッドメソッドの呼び出し
	 *
	 * </PRE>
	 * @param daoIf DAOについての情報
	 * @param event イベントオブジェクト
	 * @return イベント実行結果
	 * @throws SystemException,ApplicationException
	 */
	protected MInputFormMaintenanceCooperationCorrectionEventResult service(MInputFormMaintenanceCooperationCorrectionDAOIF daoIf ,MInputFormMaintenanceCooperationCorrectionEvent event) throws SystemException, ApplicationException {
		
	    //--ローカル変数-------------------
	    MInputFormMaintenanceCooperationCorrectionEventResult eventResult=null;
	    //フォーカス
	    String strFocus="";
	    //例外に表示させるJSP側のフォーカスされるオブジェクト名
		String object_id="";
		// Focus id of the screen element that gets focus when the missing-form error below is
		// shown.
		String select_version_cooperation_sid="";
		
		//try内で例外が起きても終了処理をちゃんと呼び出すtry。tryはこの入れ子が全部
	    try{
	    	// The inner try sorts the exceptions. The outer try only guarantees endBiz, and that
	    	// still holds when startBiz itself throws.
	    	try{
				//使用開始処理
				startBiz();
                // 共通処理系クラスのインスタンスの生成
                MasterGetCom mMasterGetCom = new MasterGetCom();
                //レスポンスの設定
                eventResult = new MInputFormMaintenanceCooperationCorrectionEventResult();
        
                //Focus such as exceptions
                select_version_cooperation_sid = "select_version_cooperation_sid";
                
                //JSP画面から渡ってきた値を取得
                String hdnINPUT_FORM_CD=event.controllerObject.hdnINPUT_FORM_CD;
                // Code and version together key both lookups below, so forms that share a code are
                // told apart by version.
                String hdnINPUT_FORM_VERSION_CD=event.controllerObject.hdnINPUT_FORM_VERSION_CD;
                
                //同じコードとバージョンの入力シートがあるかどうかを確認。
				eventResult.daoObject=mMasterGetCom.getExMInputForm(hdnINPUT_FORM_CD, hdnINPUT_FORM_VERSION_CD);
				// A null record means no form with this code and version exists. Processing stops
				// here with the W-00-028 message, so the QuickBinder query is not run.
				if(eventResult.daoObject==null){
					ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-028","",""),"sep_minputformmaintenance",select_version_cooperation_sid);
				}
				
				//領域入力形式の入力シート設定情報QuickBinderを取得。
				SepInputFormQbAttrDAOObject[] sepInputFormQbAttrDAO=daoIf.selectInputFormQbAttr(hdnINPUT_FORM_CD,hdnINPUT_FORM_VERSION_CD);

			    // The array is handed to the screen as the DAO returned it, with no null or empty
			    // check here.
			    eventResult.daoObjectQbAttr=sepInputFormQbAttrDAO;

				
				
	    	}catch(ApplicationException e){
	    		// Application and SCM system exceptions pass through unchanged, so their message
	    		// and focus reach the screen.
	    		throw e;
	    	}catch(ScmSystemException e){
	    		throw e;
	    	}catch(Exception e){
		        // Any other exception, including runtime ones, is wrapped through
		        // throwScmSystemException.
		        throwScmSystemException(e);
	    	}
	    }finally{
	    	//使用終了処理
	    	endBiz();
	    }

		// Reached only when no exception escaped, and then it holds the form record and its
		// QuickBinder rows.
		return eventResult;
	}
}
