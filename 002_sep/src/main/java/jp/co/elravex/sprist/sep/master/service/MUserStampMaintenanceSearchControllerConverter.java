/*
 * Reads the search conditions posted by the user stamp search screen into a
 * MUserStampMaintenanceSearchControllerObject and returns it. The object is also saved as session
 * input under MUserStampMaintenanceSearch.
 * MUserStampMaintenanceSearchErrorAfterDisposalServiceController reads it back from there to
 * refill the form after an error.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * コントローラコンバータ。<br>
 * ===================================================<br>
 * リクエスト情報をJavaBeanに設定する。<br>
 * 入力画面からのコントローラオブジェクトへの変換処理のみ。<br>
 * -- Converterクラス --<br>
 * ===================================================<br>
 */
public class MUserStampMaintenanceSearchControllerConverter extends SepControllerConverter {

	/**
	 * コンストラクタ
	 * 
	 * @param controller コントローラ
	 */
	public MUserStampMaintenanceSearchControllerConverter(SepServiceController controller) {
		super(controller);
	}

	/**
	 * 変換処理を行う
	 * 
	 * @param request サーブレットリクエスト
	 */
	public MUserStampMaintenanceSearchControllerObject convert(HttpServletRequest request) throws SystemException {

		MUserStampMaintenanceSearchControllerObject condObject = null;

		try {
			startConvert();
			// ParameterCom supplies the character encoding, which is set on the request before the
			// first parameter is read. The servlet API ignores an encoding set after parameters
			// have been read, so that order must be kept.
			ParameterCom cParame = new ParameterCom();
			// オブジェクト生成
			condObject = new MUserStampMaintenanceSearchControllerObject();
			// パラメータをオブジェクトへ設定
			// ユーザーコード
			request.setCharacterEncoding(cParame.getUserCharEncoding());
			// Each value passes through DataUtil.toString; the stamp group code comes from the
			// hidden field hdnSTAMP_GROUP_CD rather than from a text input.
			condObject.strUSER_CD = DataUtil.toString(super.getRequestParameter(request, "txtUSER_CD"));
			// 氏名
			condObject.strUSER_NM = DataUtil.toString(super.getRequestParameter(request, "txtUSER_NM"));
			// 法人コード
			condObject.strCORPORATION_CD = DataUtil.toString(super.getRequestParameter(request, "txtCORPORATION_CD"));
			// 所属コード
			condObject.strBLNG_CD = DataUtil.toString(super.getRequestParameter(request, "txtBLNG_CD"));
			// スタンプグループコード
			condObject.strSTAMP_GROUP_CD = DataUtil.toString(super.getRequestParameter(request,
					"hdnSTAMP_GROUP_CD"));
			// セッションへの入力データの受け渡し情報を設定
			getScmSession().setSessionInputValue("MUserStampMaintenanceSearch",
					condObject);
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			endConvert();
		}

		return condObject;
	}
}
