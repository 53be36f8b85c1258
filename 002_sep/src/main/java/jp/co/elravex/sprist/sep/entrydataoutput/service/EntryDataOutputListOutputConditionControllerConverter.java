/*
 * Builds an EntryDataOutputListOutputControllerObject holding only the output form code and the
 * back flag, after setting the request encoding from the user setting. Unlike the full list output
 * converter, it reads no search conditions and stores nothing in the session. Any exception is
 * passed to throwScmSystemException, and endConvert runs in finally.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * 「エントリデータ出力一覧表示」処理サービスのコントローラコンバータークラス<br>
 * <p>
 *
 */
public class EntryDataOutputListOutputConditionControllerConverter extends SepControllerConverter{

	/**
	 * コンストラクタ<br>
	 * 親クラスのコンストラクタを呼び出す。<br>
	 * @param controller
	 */
	public EntryDataOutputListOutputConditionControllerConverter( SepServiceController controller ){
		super( controller );
	}

	/**
	 * コントローラインスタンスの生成、値設定を行う。<br>
	 */
	public EntryDataOutputListOutputControllerObject convert( HttpServletRequest request ) throws SystemException{

		//コントローラオブジェクト
		EntryDataOutputListOutputControllerObject controllerObject = null;

		try{

			startConvert();
			//パラメータComインスタンス生成
			ParameterCom parameterCom = new ParameterCom();
			//コントローラインスタンスの生成
			controllerObject = new EntryDataOutputListOutputControllerObject();
			//リクエストのキャラクタセットの設定
			request.setCharacterEncoding( parameterCom.getUserCharEncoding() );
			//出力フォームCD取得
			String strOUTPUT_FORM_CD = super.getRequestParameter( request, "hdnOUTPUT_FORM_CD" );
			// The hidden output form code fills strOutputSettingCd, the field the list controllers
			// use for their log key and search.
			controllerObject.strOutputSettingCd =  DataUtil.toString( strOUTPUT_FORM_CD );
			// 戻り情報を設定
			controllerObject.strBACK_FLG = DataUtil.toString(super.getRequestParameter( request, "hdnBACK_FLG" ));
				
		} catch ( Exception ex ){

			throwScmSystemException ( ex );
			return controllerObject;

		} finally {

			endConvert();
		}
		return controllerObject;
	}
}
