/*
 * Builds XML response strings by appending markup to a StringBuffer, with no state kept between
 * calls. One method pairs two parallel lists of codes and names into Record elements. Another
 * turns a list of maps into Record elements whose child tags are the map keys. createResult wraps
 * a status flag, message and timestamp in a Result element. The prolog declares UTF-8 but a Java
 * String is returned, so the byte encoding is fixed by whoever writes the result out.
 */
package jp.co.elravex.sprist.sep.comservice;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import jp.co.intra_mart.framework.base.web.util.HTMLEncoder;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;

/**
 * CreateXML ：XMLを生成する
 */
public class CreateXML {

	/**
	 * XMLを生成する
	 * 
	 * @param pAryCD ArrayList
	 * @param pAryNAME ArrayList
	 * @return String
	 * @throws java.io.FileNotFoundException
	 * @throws jp.co.intra_mart.framework.system.exception.SystemException
	 */
	public String create(ArrayList pAryCD, ArrayList pAryNAME)
								throws FileNotFoundException, SystemException
	{

		//宣言
		int i = 0;

		StringBuffer strbResult = null;
		strbResult = new StringBuffer();

		//ＸＭＬ文字列生成
		strbResult.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		strbResult.append("<Data>");
		// The loop runs pAryCD.size() times and reads pAryNAME with the same index, so pAryNAME
		// must hold at least as many entries as pAryCD, and both lists must contain Strings for
		// the casts. Empty lists yield only the prolog followed by <Data></Data>.
		for (i = 0; i < pAryCD.size(); i++) {
			strbResult.append("<Record>");
			strbResult.append("<cd>");
			strbResult.append(HTMLEncoder.encodeValue((String)pAryCD.get(i)));
			strbResult.append("</cd>");
			strbResult.append("<name>");
			strbResult.append(HTMLEncoder.encodeValue((String)pAryNAME.get(i)));
			strbResult.append("</name>");
			strbResult.append("</Record>");
		}
		strbResult.append("</Data>");

		return strbResult.toString();
	}

	/**
	 * XMLを生成する
	 * 
	 * @param pData ArrayList
	 * @return String
	 * @throws java.io.FileNotFoundException
	 * @throws jp.co.intra_mart.framework.system.exception.SystemException
	 */
	public String create(ArrayList pData)
								throws FileNotFoundException, SystemException
	{

		//宣言
		int i = 0;
		Map mapData;
		String strKey;
		Iterator iteKey;

		StringBuffer strbResult = null;
		strbResult = new StringBuffer();

		//ＸＭＬ文字列生成
		strbResult.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		strbResult.append("<Data>");
		for (i = 0; i < pData.size(); i++) {
			mapData = (Map) pData.get(i);
			// Child elements come out in the map's own key iteration order, so tag order within a
			// Record depends on the Map implementation the caller supplies.
			iteKey = mapData.keySet().iterator();
			strbResult.append("<Record>");
			while (iteKey.hasNext()) {
				strKey = (String) iteKey.next();
				// Keys are written unencoded as element names, so each key must already be a valid
				// XML name; only the values pass through HTMLEncoder.
				strbResult.append("<" + strKey + ">");
				// Values are HTML-encoded through HTMLEncoder, and a null value is written as
				// the text "null".
				strbResult.append(HTMLEncoder.encodeValue(String.valueOf((String) mapData.get(strKey))));
				strbResult.append("</" + strKey + ">");
			}
			strbResult.append("</Record>");
		}
		strbResult.append("</Data>");

		return strbResult.toString();
	}

	/**
	 * XMLを生成する
	 * 
	 * @param pResultFlag boolean
	 * @param pErrorMsg String
	 * @param pLastUpdateYMDHMS String
	 * @return String
	 */
	public String createResult(boolean pResultFlag,
										String pErrorMsg, String pLastUpdateYMDHMS)
	{
		//宣言
		StringBuffer strbResult = null;
		strbResult = new StringBuffer();

		//ＸＭＬ文字列生成
		strbResult.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		strbResult.append("<Result>");
		strbResult.append("<Status>");
		// String.valueOf on a boolean already yields lowercase "true" or "false", so Status always
		// holds one of those two words.
		strbResult.append(String.valueOf(pResultFlag).toLowerCase());
		strbResult.append("</Status>");
		strbResult.append("<Message>");
		// The message and timestamp pass through DataUtil.toString but not HTMLEncoder, so callers
		// must supply text that is already valid XML content.
		strbResult.append(DataUtil.toString(pErrorMsg));
		strbResult.append("</Message>");
		strbResult.append("<LastUpdateYmdhms>");
		strbResult.append(DataUtil.toString(pLastUpdateYMDHMS));
		strbResult.append("</LastUpdateYmdhms>");
		strbResult.append("</Result>");

		return strbResult.toString();
	}
}
