/*
 * Builds the controller object for selecting one pattern from the request values INPUT_FORM_CD,
 * INPUT_FORM_VERSION_CD and PTTN_NO. The user character encoding is set first so these values
 * decode with it. The object is then stamped with today's system date as an eight-digit yyyyMMdd
 * string. Unlike the list converter, this one does not save the object in the session; the calling
 * service controller keeps it in a field.
 */
package jp.co.elravex.sprist.sep.imart.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * コントローラコンバータ
 */
public class PortalNotPttnSelectProcessControllerConverter extends SepControllerConverter {

	/**
	 * コンストラクタ
	 * @param controller SepServiceController
	 */
	public PortalNotPttnSelectProcessControllerConverter(SepServiceController controller) {
		// Binds the converter to the calling service controller.
		super(controller);
	}

	/**
	 * controllerObject変換メソッド
	 * @param request HTTPリクエスト
	 * @return PortalNotPttnSelectProcessControllerObject コントローラオブジェクト
	 * @throws SystemException システムエラー
	 */
	public PortalNotPttnSelectProcessControllerObject convert(HttpServletRequest request) throws SystemException {
		//controllerObject
		PortalNotPttnSelectProcessControllerObject conObj = null;

		// Any failure is passed to throwScmSystemException, and endConvert runs in all cases to
		// close startConvert.
		try {
	        //共通処理開始
	        startConvert();

	        //ParameterComクラスのインスタンス化
	        ParameterCom paramCom = new ParameterCom();

	      //controllerObjectのインスタンス化
	        conObj = new PortalNotPttnSelectProcessControllerObject();

	        //文字コードの設定
	        request.setCharacterEncoding(paramCom.getUserCharEncoding());
	        //申請書コード
			conObj.strInputFormCd = DataUtil.toString(super.getRequestParameter(request, "INPUT_FORM_CD"));
	      //申請書コードバージョン
			conObj.strInputFormVersionCd = DataUtil.toString(super.getRequestParameter(request, "INPUT_FORM_VERSION_CD"));
			//パターン登録No
			conObj.strPttnNo = DataUtil.toString(super.getRequestParameter(request, "PTTN_NO"));
			//日時
			conObj.strPttnDate = (DateUtil.toDateFormat(DateUtil.getSysDate(),"yyyyMMdd"));

	    } catch (Exception e) {
			//システムエラーログ
			throwScmSystemException(e);
	    } finally {
	    	//終了
	    	endConvert();
	    }

		//controllerObjectを返す
		return conObj;
	}

}
