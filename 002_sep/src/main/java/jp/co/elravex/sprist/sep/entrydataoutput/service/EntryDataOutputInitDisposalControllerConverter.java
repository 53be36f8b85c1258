/*
 * Builds the controller object for the entry data output menu from the request and keeps it in the
 * session input area under "EntryDataOutputInitDisposal" for later steps. It first sets the
 * request encoding from the user setting, then reads the form category code and the access
 * authority division. The category code comes from the visible FORM_CATEGORY_CD parameter when
 * present, otherwise from the hidden hdnFORM_CATEGORY_CD field. startConvert and endConvert
 * bracket the work, and endConvert runs in finally on every path.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * 「エントリデータ出力メニュー」処理サービスのコントローラコンバータークラス
 */
public class EntryDataOutputInitDisposalControllerConverter extends SepControllerConverter{
	
	/** コンストラクタ */
	public EntryDataOutputInitDisposalControllerConverter( SepServiceController controller ){
		super( controller );
	}

	/**
	 * コントローラインスタンスの生成、値設定を行う。
	 */
	public EntryDataOutputInitDisposalControllerObject convert( HttpServletRequest request )
		throws SystemException{

		EntryDataOutputInitDisposalControllerObject controllerObject = null;

		try{

			startConvert();

			// The encoding is set before any parameter is read, because the servlet API ignores it
			// once parameters have been parsed.
			ParameterCom parameterCom = new ParameterCom();

			//コントローラインスタンスの生成
			controllerObject = new EntryDataOutputInitDisposalControllerObject();

			//リクエストのキャラクタセットの設定
			request.setCharacterEncoding( parameterCom.getUserCharEncoding() );

			//画面からの入力値を取得
			//画面のフォーム区分CDを取得して、リクエストパラメータか非表示の項目かを判別する
			if( DataUtil.isNull( super.getRequestParameter(request, "FORM_CATEGORY_CD") ) ){

				// A null visible parameter per DataUtil.isNull falls back to the hidden field,
				// e.g. FORM_CATEGORY_CD absent and hdnFORM_CATEGORY_CD "A1" stores "A1".
				controllerObject.strFormCategoryCd = DataUtil.toString(
						super.getRequestParameter( request, "hdnFORM_CATEGORY_CD" ) );
			} else {

				controllerObject.strFormCategoryCd = DataUtil.toString(
						super.getRequestParameter( request, "FORM_CATEGORY_CD" ) );
			}

			//アクセス可能な権限区分の取得
			controllerObject.strAccessAuthorityDiv = DataUtil.toString(
					super.getRequestParameter( request, "ACCESS_AUTH_DIV" ) );
		
			//取得したパラメータを一時保持
			getScmSession().setSessionInputValue( "EntryDataOutputInitDisposal", controllerObject );
			
		} catch(Exception e) {

			throwScmSystemException( e );
			return controllerObject;

		}finally{

			endConvert();

		}

		return controllerObject;

	}

}
