/*
 * Builds an XML list of code and name pairs for a table, for use in a selection list. service
 * takes the database ID from the controller object or, when that is empty, looks it up from the
 * table name, then derives the database kind from the product name. It fetches rows with one of
 * two queries chosen by the setup division and may put a blank entry first. It then passes the two
 * parallel lists to CreateXML. All work runs between startBiz and endBiz, and the XML comes back
 * in a GetClmComEventResult.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import java.util.ArrayList;
import java.util.Hashtable;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.CreateXML;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

public class GetClmComBiz extends SepBiz {
	public GetClmComBiz(SepEvent event) {
		super(event);
	}

	public GetClmComEventResult service(GetClmComEvent event) throws SystemException,
	ApplicationException {
		GetClmComEventResult eventResult = null;
		String xmlData = "";
		DataGetCom dataGetCom = null;
		String db_id = null;
		String db_div = null;
		ArrayList<Hashtable<String ,String>> strSelectData = null;
		ArrayList<String> list_divCode = null;
		ArrayList<String> list_divName = null;
		try {
			// トランザクション開始
			this.startBiz();

			dataGetCom = new DataGetCom();
			// DBID取得
			if (DataUtil.isNull(event.controllerObject.strDB_ID)) {
				db_id = dataGetCom.getDbId(event.controllerObject.strTBL_NAME);
			} else {
				db_id = event.controllerObject.strDB_ID;
			}

			// DB種別取得
			db_div = DBNativeSqlCom.getDBDiv(dataGetCom.getDBProductName(db_id));

			// 結果格納用クラスの初期化
			eventResult = new GetClmComEventResult();

			// SQL文実行
			if (DataUtil.toString(event.controllerObject.strSETUP_DIV).equals("DIV025")) {
				// The setup division "DIV025" reads through getDataExtract. Any other value,
				// including a null made into a string by DataUtil.toString, reads through
				// getDBClmList. Both queries get the same four arguments.
				strSelectData = dataGetCom.getDataExtract(
						db_id,
						db_div,
						event.controllerObject.strSKIP_CD,
						event.controllerObject.strTBL_NAME);
			}else {
				strSelectData = dataGetCom.getDBClmList(
						db_id,
						db_div,
						event.controllerObject.strSKIP_CD,
						event.controllerObject.strTBL_NAME);
			}

			// The two lists stay index-aligned, so each position pairs one code with one name.
			list_divCode = new ArrayList<String>();
			list_divName = new ArrayList<String>();

			// イベントから受け取った、空白有り指定が0の場合
			if (event.controllerObject.strADD_FIRST_NULL.equals("0") && DataUtil.toString(event.controllerObject.strSETUP_DIV).equals("DIV025")) {
				list_divCode.add("0");
				list_divName.add("");
			} else if (event.controllerObject.strADD_FIRST_NULL.equals("0")) {
				list_divCode.add("");
				list_divName.add("");
			}

			// データセット
			for (int i = 0; i < strSelectData.size(); i++) {
				Hashtable<String, String> row = strSelectData.get(i);
				list_divCode.add(row.get("divCode"));
				list_divName.add(row.get("divName"));
			}

			// XML作成
			CreateXML createXML = new CreateXML();
			xmlData = createXML.create(list_divCode, list_divName);

			eventResult.strXmlData = xmlData;

		} catch (ScmSystemException se) {
			throw se;
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			// トランザクション終了
			this.endBiz();
		}
		return eventResult;
	}
}
