/*
 * Builds the initial pattern list for the portal screen. service reads the user's authorization
 * conditions as of the system date and uses a parameter to decide whether the login user's ID is
 * passed as a filter. It asks the DAO for the total count and, only when that is positive, for the
 * rows. Each row gets its extract-option count and localized display names. The result always
 * holds the count and a non-null array.
 */
package jp.co.elravex.sprist.sep.imart.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleInputForm;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.UserAuthConditionInfo;
import jp.co.elravex.sprist.sep.imart.dao.PortalNotPttnListInitDisposalDAOIF;
import jp.co.elravex.sprist.sep.imart.dao.PortalNotPttnListInitDisposalDAOObject;

/**
 * <p>入力フォームパターン一覧(I)：入力フォーム読込処理(初期表示)時のBIZ処理を行うクラス
 * </p>
 * 
 */
public class PortalNotPttnListInitDisposalBiz extends SepBiz {
	
	/**
	 *<p>ＢＩＺ初期化処理
	 * </p>
	 * 自身の親ＢｉｚのＥｖｅｎｔを呼び出す
	 * @param event ＢｉｚのEvent
	 */
	public PortalNotPttnListInitDisposalBiz(SepEvent event){
		super(event);
	}
	
	/**
	 * <p>入力フォームパターン一覧(I)：入力フォーム読込処理(初期表示)時に呼び出されます。
	 * 表示対象データの件数とデータを取得し、表示名を設定して結果クラスに格納します。
	 * @param daoif　DAOIFクラス
	 * @param event Eventクラス
	 * @return Event結果クラス
	 * @exception SystemException　システム例外
	 * @exception ApplicationException　アプリケーション例外
	 */
	public PortalNotPttnListInitDisposalEventResult service(PortalNotPttnListInitDisposalDAOIF daoif, PortalNotPttnListInitDisposalEvent event) throws SystemException, ApplicationException{
        PortalNotPttnListInitDisposalEventResult result = null;
        //入力フォーム基礎データ情報格納クラス
        PortalNotPttnListInitDisposalDAOObject[]	obj_daoBasicData = null;
        //検索データ件数（全件数）
        long lDataCount      = 0L;
		//ユーザー指定なしの場合のユーザーコード
		String strNoneClass = "";
		//データ取得共通処理
    	DataGetCom dataGCom = null;
    	//ユーザ認証情報
    	UserAuthConditionInfo obj_userAuthConditionInfo = null;
    	//マスター取得共通処理
    	MasterGetCom mgCom = null;
		//パラメータ設定コンポーネントの準備
		ParameterCom obj_Param = null;
		//ユーザーコード
		String strUserCd;
    	
    	// Only ScmSystemException passes through unchanged; every other exception,
    	// ApplicationException included, goes to throwScmSystemException, and endBiz runs on every
    	// exit.
    	try {
			//Biz処理開始
			this.startBiz();
			
			dataGCom  = new DataGetCom();
			mgCom = new MasterGetCom();
			//パラメータ設定コンポーネントの準備
			obj_Param = new ParameterCom();
			
       	//結果クラスの初期化
       	result = new PortalNotPttnListInitDisposalEventResult();

       	//ユーザ情報からユーザ認証情報を取得
       	obj_userAuthConditionInfo = 
			dataGCom.getUserAuthConditionInfo(event.getUserInfo().getUserID(),
											  DateUtil.getSysDate());
			
			// A parameter value of "2" passes the login user's ID as the user code to both DAO
			// queries; any other value passes an empty string.
			if ( obj_Param.getNotPttnListIndicateDiv().equals(
						"2")
			) {
				strUserCd = event.getUserInfo().getUserID();
			} else {
				strUserCd = strNoneClass;
			}
       	
        //全データ件数を取得する
       	lDataCount = daoif.selectDataCount(event.controllerObject.strPttnNo,
											obj_userAuthConditionInfo,
											strUserCd,
											event.pageCom);

       	//データが存在する場合のみデータを取得する
       	if (lDataCount > 0L){
       		//表示対象データを取得する
       		obj_daoBasicData = daoif.selectData( event.controllerObject.strPttnNo,
												obj_userAuthConditionInfo,
												strUserCd,
												event.pageCom);

		    	//表示言語クラスにデータセットを渡して正しい表示データ（＋処理区分など）にする。
		    	for(int i=0; i < obj_daoBasicData.length ; i++){
		    		//入力フォームの入力フォームデータ抽出オプション指定数を取得
					obj_daoBasicData[i].lngInputFormDataExtractOptionAppointCount = mgCom.getExInputFormDataExtractOptionAppointCount(
																										obj_daoBasicData[i].strINPUT_FORM_CD,
																										obj_daoBasicData[i].strINPUT_FORM_VERSION_CD);
			    	// setIndicateName receives the row, and its return value is cast back and
			    	// stored in the same slot. It is built with the locale from DataGetCom and the
			    	// row's form code and version, after the extract-option count has been set on
			    	// the row.
			    	obj_daoBasicData[i] = (PortalNotPttnListInitDisposalDAOObject) 
					(new 
						SepLocaleInputForm(
							dataGCom.getLocale(),
							obj_daoBasicData[i].strINPUT_FORM_CD,
							obj_daoBasicData[i].strINPUT_FORM_VERSION_CD)).setIndicateName(obj_daoBasicData[i]);
		    	}
		    	
       	}

       	//結果を復り値クラスにセット
       	result.lngCount  = lDataCount;
	   	//obj_daoBasicDataからデータが取得出来ていたら
	   	//result.daoObject に設定される
	    if (obj_daoBasicData == null) {
		    // With a zero count the row query never runs, and an empty array is stored instead, so
		    // daoObject is never null.
		    result.daoObject = new PortalNotPttnListInitDisposalDAOObject[0];
		}else {
	   		result.daoObject = obj_daoBasicData;
	    }

	    } catch(ScmSystemException se) {
    		throw se;
    	} catch(Exception e) {			
			throwScmSystemException(e);
    	} finally {
			this.endBiz();
    	}
        return result;
	}
}
