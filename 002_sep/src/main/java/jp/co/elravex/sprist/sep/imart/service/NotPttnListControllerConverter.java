/*
 * Reads the workflow request parameters for the NotPttnList screen into a
 * NotPttnListControllerObject and takes the pattern number from the parameter code list. The
 * object is stored in session under NotPttnList, where NotPttnListBackServiceController.check
 * reads it back, and is also returned.
 */
package jp.co.elravex.sprist.sep.imart.service;

import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 *   外部システム連携用コントローラーオブジェクト変換クラス(リトルサ－バ)<br>
 */
public class NotPttnListControllerConverter extends SepControllerConverter {

	/**
	 * コンストラクタ。外部システム連携サービスのインスタンスを渡す。<br>
	 */
	public NotPttnListControllerConverter(SepServiceController _objController) {
		super(_objController);
	}

	/**
	 * コントローラーオブジェクトを変換します。<br>
	 * ⅰ．リクエストからデータを取得し、NotPttnListControllerObjectに格納する。<br>
	 * @param request入力パラメータ
	 * @return NotPttnListControllerObject
	 */
	public NotPttnListControllerObject convert(HttpServletRequest request) throws SystemException {

		// 変数宣言
		NotPttnListControllerObject objController = null;
		StringTokenizer objCds;
		String[] strCds = null;

		try {
			startConvert();

			// [ 0 ] パラメータクラス、コントローラオブジェクトの作成
			ParameterCom objParameterCom = new ParameterCom();
			objController = new NotPttnListControllerObject();

			// [ 1 ] パラメータを取得、コントローラオブジェクトに設定する
			// [ 1 ]-1 リクエストからデータを取得
			request.setCharacterEncoding(objParameterCom.getUserCharEncoding());

			// [ 1 ]-2  コントローラオブジェクトにデータを設定とnull設定
			// プロセス定義CD
			objController.strProcessDefCd = DataUtil.toString(getRequestParameter(request, "bpw_process_def_cd"));

			//バージョンCD
			objController.strProcessVersionCd = DataUtil.toString(getRequestParameter(request, "bpw_version_cd"));

			//プロセスCD
			objController.strProcessCd = DataUtil.toString(getRequestParameter(request, "bpw_process_cd"));

			//差し戻し予定日
			objController.strDraftAppointDate = DataUtil.toString(getRequestParameter(request, "bpw_draft_appoint_date"));

			// 担当者
			objController.strAccount = DataUtil.toString(getRequestParameter(request, "account"));

			// 代行を含めた担当者
			objController.strAgtUserCd = DataUtil.toString(getRequestParameter(request, "bpw_agt_user_cd"));

			// 実行タイプ
			objController.strAppType = DataUtil.toString(getRequestParameter(request, "bpw_app_type"));

			// パラメータ定義CD（2番目の値をパターンNoとする）
			String strParameterCds = DataUtil.toString(getRequestParameter(request, "bpw_parameter_cds"));
			// When the list is present, its second comma-separated token becomes the pattern
			// number; otherwise the pattern number is the empty string.
			if (!DataUtil.isNull(strParameterCds) ) {
				objCds = new StringTokenizer(strParameterCds, ",");
				strCds = new String[objCds.countTokens()];
				// countTokens falls as tokens are taken, so the bound shrinks each pass. For A,B,C
				// the array gets A and B, the loop stops, and strPttnNo is B. A single token
				// leaves index 1 unset, and the resulting exception goes to
				// throwScmSystemException.
				for(int i=0;i<=objCds.countTokens();i++)
				{
					strCds[i] =objCds.nextToken().toString();
				}
				objController.strPttnNo = strCds[1];
			} else {
				objController.strPttnNo = "";
			}
			
			// The object is stored only after every field is set, so if anything above throws,
			// nothing is saved to session.
			getScmSession().setSessionInputValue("NotPttnList", objController);

		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			endConvert();
		}

		return objController;
	}
}
