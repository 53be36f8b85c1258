/*
 * Base converter for the supply and shipping screens that routes logging to SepLogCom and reads
 * request parameters without failing on absent names. Each getter first checks the request's
 * parameter map and returns a default when the name is missing: an empty string, or an empty array
 * for multi-valued parameters. The multipart variant uses the request map only for the presence
 * check and reads the value from the parsed multipart data.
 */
package jp.co.elravex.sprist.sep.common.service;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmLogComIF;
import jp.co.elravex.sprist.scm.common.comservice.ScmMultipartFormData;
import jp.co.elravex.sprist.scm.common.service.BaseControllerConverter;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;

/**
 * 【支給・出荷】コンバータ基底クラス
 *
 */
public class SepControllerConverter extends BaseControllerConverter {


	/**
	 * コンストラクタ
	 * @param		service	ServiceIF
	 */
	public SepControllerConverter(SepServiceIF service) {

		super(service);
	}

	/**
	 * ログコンポーネントのインスタンスを取得します。
	 * @return	ScmLogComIF		ログコンポーネント
	 */
	public ScmLogComIF getLogCom() {
		return SepLogCom.getInstance();
	}

	/**
	 * HTTPリクエストに、指定したパラメータがあるかマップで確認して返します。
	 *
	 * @return 			パラメータの値
	 */
	public String getRequestParameter(HttpServletRequest request, String strParameter) {

		Map mapParam = null;
		String strParamValue = "";

		mapParam = null;
		strParamValue = "";

		mapParam = request.getParameterMap();

		// Without this check an absent name would give null from getParameter; with it, an absent
		// name gives "".
		if (mapParam.containsKey(strParameter)) {

			strParamValue = request.getParameter(strParameter);
		}

		return strParamValue;
	}

	/**
	 * HTTPリクエストに、指定したパラメータがあるかマップで確認して返します。
	 *
	 * @return 			パラメータの値の配列
	 */
	public String[] getRequestParameterValues(HttpServletRequest request, String strParameter) {

		Map mapParam = null;
		String[] strParamValue = null;

		mapParam = null;
		// An absent parameter yields a zero-length array, so callers can loop over the result
		// without a null check.
		strParamValue = new String[0];

		mapParam = request.getParameterMap();

		if (mapParam.containsKey(strParameter)) {

			strParamValue = request.getParameterValues(strParameter);
		}

		return strParamValue;
	}

	/**
	 * HTTPリクエストに、指定したパラメータがあるかマップで確認し、
	 * マルチパートフォームデータから値を取得して返します。
	 *
	 * @return 			パラメータの値
	 */
	public String getMultipartFormParameter(ScmMultipartFormData scmMultipartFormData,
			HttpServletRequest request, String strParameter) throws SystemException {

		Map mapParam = null;
		String strParamValue = "";

		mapParam = null;
		strParamValue = "";

		mapParam = request.getParameterMap();

		if (mapParam.containsKey(strParameter)) {

			// Presence is decided by the request map, so a name missing from that map yields ""
			// even if the multipart data holds it.
			strParamValue = scmMultipartFormData.getEntityParameter(strParameter);

		}

		return strParamValue;
	}
}
