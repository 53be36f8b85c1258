/*
 * Builds and runs the SQL behind the output list. Each query is assembled as text in a
 * StringBuffer from form-setup objects, the controller's search conditions and the operator's
 * scope choice. Results are read back into DAO objects or String arrays. selectPttnNo only returns
 * SQL text, which selectHeaderData embeds as a subquery. Most other public methods open with
 * startDAO, run one query through executeQuery and close with endDAO in finally. Private helpers
 * supply the group-column expressions, the organisation-scope FROM subqueries and the common-item
 * column names, and every query that reads SEP_ENTRY_BASIC_DATA keeps only rows with HISTORY_NO 0
 * and DELETE_FLG 0.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.dao;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.entrydataoutput.service.EntryDataOutputListIndicateDataExtractControllerObject;
import jp.co.elravex.sprist.sep.entrydataoutput.service.EntryDataOutputListOutputControllerObject;
import jp.co.elravex.sprist.sep.master.dao.MOutputFormMaintenanceCheckInputFormDAOObject;

/**
 * 出力一覧に表示する内容に関するSQLを生成するクラス.
 */
public class EntryDataOutputListSearchDAO extends SepDAO
		implements EntryDataOutputListSearchDAOIF {

	/**
	 * 出力一覧に指定された情報を取得.
	 * @param searchSetups 検索項目の設定オブジェクト配列
	 * @param groupSetups グループ化項目の設定オブジェクト配列
	 * @param tableSetups 結合先テーブルの設定オブジェクト配列
	 * @param strSelectUserDiv 操作ユーザ区分
	 * @param strSelectUserCd 操作ユーザコード
	 * @param strWfStatuses WFステータス
	 * @param strDataEntryDivs データ登録区分
	 * @param outputController 検索条件を保持するコントローラ
	 * @param entryDataSetups 出力データテーブル群の設定項目オブジェクト
	 * @return 出力データ
	 * @throws ScmSystemException
	 */
	@Override
	public EntryDataOutputListOutputDAOObject[] selectOutputData(
				SepOutputFormSetupDAOObject[] searchSetups, String[] strConditions1, String[] strConditions2,
				String[] strConditions3, String[] strConditions4, String[] strSearchOperatorDivs,
				SepOutputFormSetupDAOObject[] groupSetups, SepOutputFormSetupDAOObject[] tableSetups, SepOutputFormSetupDAOObject[] outputSortSetups,
				String strSelectUserDiv, String strSelectUserCd,
				java.util.ArrayList orgnList, java.util.ArrayList strWfStatuses, java.util.ArrayList strDataEntryDivs,
				EntryDataOutputListOutputControllerObject outputController,
				EntryDataOutputListSearchEntryDataDAOObject[] entryDataSetups)
				throws ScmSystemException {

		// Builds one parenthesised SELECT per entryDataSetups element and joins them with UNION
		// ALL, so the rows of several output tables come back as one list. Each branch lists the
		// same six basic-data columns, SEP_COL0 and one column per groupSetups element. This keeps
		// the column count equal across branches, as UNION ALL requires. With an empty
		// entryDataSetups nothing is written between the outer parentheses.
		String strMethodName = this.getClass().getName() + ".selectOutputData";
		StringBuffer sbSql = null;
		EntryDataOutputListOutputDAOObject rtnObjects[] = null;//戻り値

		try{
			this.startDAO(strMethodName);
			ParameterCom parameterCom = new ParameterCom();

			//使用するDBをDBTypeから取得.
			String strDBType = parameterCom.getGroupUseDB();

			sbSql=new StringBuffer();
			// Everything built below sits inside SELECT * FROM ( ... ) SEP_TBL2, so the final
			// ORDER BY can name the union's columns through the single alias SEP_TBL2.
			sbSql.append("SELECT ");sbSql.append("* ");sbSql.append("FROM ( ");

			//ループを回して出力結果テーブルの数分SQLを作成して繋いでいく
			for(int i = 0;i < entryDataSetups.length ;i++){
				sbSql.append("( ");
				sbSql.append("SELECT ");
				//基本データのデータの取得部分
				sbSql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO, ");
				sbSql.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO, ");
				sbSql.append("SEP_ENTRY_BASIC_DATA.PROCESS_CD, ");
				sbSql.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_ENTRY_USER_CD, ");
				sbSql.append("SEP_ENTRY_BASIC_DATA.COMPANY_CD, ");
				sbSql.append("SEP_ENTRY_BASIC_DATA.ORGN_CD, ");
				//SEP_COL0―固定ソート項目
				sbSql.append(entryDataSetups[i].strOUTPUT_TBL_NAME + ".DETAIL_NO ");
				sbSql.append(" AS SEP_COL" + DataUtil.toString(new BigDecimal(0)));

				sbSql.append(" ");

				//グループ化項目のデータの取得.
				for(int j = 0 ; j < groupSetups.length; j++){
					sbSql.append(", ");
					// Each group column is wrapped by makeGroupingArticle and aliased SEP_COL plus
					// its setup detail number, e.g. detail number 12 gives SEP_COL12. The reading
					// loop looks the value up by that same alias, so detail numbers within
					// groupSetups must differ for every value to be read back separately.
					sbSql.append(makeGroupingArticle(groupSetups[j].strHEAD_DETAIL_DIV,
										 		 	 groupSetups[j].strOUTPUT_FORM_DATA_TYPE_DIV,
									 		 	 	 groupSetups[j].strDATE_GROUP_DIV,
				    								 groupSetups[j].strOUTPUT_TBL_NAME + "." + groupSetups[j].strOUTPUT_CLM_NAME,
				    					 	 	 	 strDBType));
					sbSql.append(" AS SEP_COL" + DataUtil.toString(groupSetups[j].bdecOUTPUT_FORM_SETUP_DETAIL_NO));
					sbSql.append(" ");
				}
				//FROM句のデータの取得部分(基本データテーブル)
				sbSql.append("FROM ");
				sbSql.append("SEP_ENTRY_BASIC_DATA ");
				// LEFT JOIN keeps a basic-data row of the pattern even when the current output
				// table has no row with the same PTTN_NO and HISTORY_NO; such a row comes back
				// with a null SEP_COL0 and null values from that table.
				sbSql.append("LEFT JOIN ");
				sbSql.append(entryDataSetups[i].strOUTPUT_TBL_NAME + " ");
				sbSql.append("ON ");
				sbSql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO = ");
				sbSql.append(entryDataSetups[i].strOUTPUT_TBL_NAME + ".PTTN_NO ");
				sbSql.append("AND ");
				sbSql.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO = ");
				sbSql.append(entryDataSetups[i].strOUTPUT_TBL_NAME + ".HISTORY_NO ");


				//FROM句のデータの取得部分(結合先のデータテーブル)
				for(int j = 0; j < tableSetups.length; j++){
					// The current output table is already joined above, so it is skipped here to
					// avoid joining it twice under the same name. Every other table is also
					// matched on DETAIL_NO, so its values line up with the same detail line of the
					// current table. Example: tables A and B with current table A add only B,
					// matched on A.DETAIL_NO = B.DETAIL_NO.
					if(!tableSetups[j].strOUTPUT_TBL_NAME.equals(entryDataSetups[i].strOUTPUT_TBL_NAME)){
						sbSql.append("LEFT JOIN ");
						sbSql.append(tableSetups[j].strOUTPUT_TBL_NAME + " ");
						sbSql.append("ON ");
 						sbSql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO = " + tableSetups[j].strOUTPUT_TBL_NAME + ".PTTN_NO ");
						sbSql.append("AND ");
						sbSql.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO = " + tableSetups[j].strOUTPUT_TBL_NAME + ".HISTORY_NO ");
						sbSql.append("AND ");
						sbSql.append(entryDataSetups[i].strOUTPUT_TBL_NAME + ".DETAIL_NO = " + tableSetups[j].strOUTPUT_TBL_NAME + ".DETAIL_NO ");
						sbSql.append(" ");
					}
				}
				//SQLステートメントの抽出条件(共通抽出)FROM要素の取得.

				if (strSelectUserDiv.equals("02")) {// 所属組織
					sbSql.append(",");
					sbSql.append(makeUserOrgnFrom(strSelectUserCd, "SEP_AUTH "));// 内部結合型のFROM要素生成
				}

				if (strSelectUserDiv.equals("03")) {// 所属組織(下位組織含む)
					sbSql.append(",");
					sbSql.append(makeUserOrgnFollowFrom(strSelectUserCd, "SEP_AUTH "));// 内部結合型のFROM要素生成(下位組織も含む)
				}

				sbSql.append("WHERE ");

				//WHERE句のデータの取得部分(履歴番号0のみ)
				sbSql.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO = " + DataUtil.toSqlString(new BigDecimal(0L)) + " ");
				//WHERE句のデータの取得部分(WFステータスの行抽出)
				if(strWfStatuses != null && strWfStatuses.size() > 0 ){
					sbSql.append("AND SEP_ENTRY_BASIC_DATA.WF_STATUS IN ( ");
						for (int k = 0; k < strWfStatuses.size(); k++)  {
							if (k > 0) {
								sbSql.append(", ");
							}
							sbSql.append(DataUtil.toSqlStringWhere((java.lang.String)strWfStatuses.get(k)));
						}
					sbSql.append(") ");
				}
				//WHERE句のデータの取得部分(登録区分の行抽出)
				if(strDataEntryDivs != null && strDataEntryDivs.size() > 0 ){
					sbSql.append("AND SEP_ENTRY_BASIC_DATA.DATA_ENTRY_DIV IN ( ");
						for (int k = 0; k < strDataEntryDivs.size(); k++)  {
							if (k > 0) {
								sbSql.append(", ");
							}
							sbSql.append(DataUtil.toSqlStringWhere((java.lang.String)strDataEntryDivs.get(k)));
						}
					sbSql.append(") ");
				}
				//SQLステートメントの抽出条件(共通抽出)WHERE要素の取得.
				if (strSelectUserDiv.equals("01")) {// 自身
					sbSql.append("AND ");
					sbSql.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_ENTRY_USER_CD = " + DataUtil.toSqlString(strSelectUserCd) + " ");
					sbSql.append("");
				}
				if (strSelectUserDiv.equals("02")) {// 所属組織
					sbSql.append("AND ");
					sbSql.append("SEP_AUTH.company_cd = SEP_ENTRY_BASIC_DATA.COMPANY_CD ");
					sbSql.append("AND ");
					sbSql.append("SEP_AUTH.department_cd = SEP_ENTRY_BASIC_DATA.ORGN_CD ");
				}
				if (strSelectUserDiv.equals("03")) {// 所属組織(下位組織含む)
					sbSql.append("AND ");
					sbSql.append("SEP_AUTH.company_cd = SEP_ENTRY_BASIC_DATA.COMPANY_CD ");
					sbSql.append("AND ");
					sbSql.append("SEP_AUTH.department_cd = SEP_ENTRY_BASIC_DATA.ORGN_CD ");
				}

				//WHERE句のデータの取得部分(出力結果テーブル群のメインテーブルに紐づくパターンNo)
				sbSql.append("AND ");
				// Each branch is limited to the pattern number carried by its entryDataSetups
				// element, so one union branch only holds rows of that pattern.
				sbSql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO = " + DataUtil.toSqlString(entryDataSetups[i].strPTTN_NO));

				//論理削除対応
				sbSql.append("AND ");
				// Logically deleted rows are excluded by requiring the delete flag value 0.
				sbSql.append("SEP_ENTRY_BASIC_DATA.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");

				sbSql.append(")");

				//末尾のループ以外に最後UNION ALLで結合していく
				if(i != entryDataSetups.length - 1){
					sbSql.append("UNION ALL ");
				}
			}

			// ORDER BY句のデータの取得部分
			sbSql.append(") SEP_TBL2 ");
  			sbSql.append("ORDER BY ");
			sbSql.append("SEP_TBL2." + "PTTN_NO ");
			sbSql.append(", SEP_TBL2.SEP_COL" + DataUtil.toString(new BigDecimal(0)));//SEP_COL0は固定ソート

			// Rows are read by column label, so the aliases written above must match. strValue
			// gets one slot per groupSetups element in the same index order, so callers can pair
			// each value with its setup by position.
			java.sql.ResultSet rss = this.executeQuery(sbSql.toString());
			java.util.ArrayList rets = new java.util.ArrayList();
			while(rss.next()){
				EntryDataOutputListOutputDAOObject rets2 = new EntryDataOutputListOutputDAOObject();
				rets2.strPTTN_NO = DataUtil.toString(rss.getString("PTTN_NO"));
				rets2.bdecHISTORY_NO = rss.getBigDecimal("HISTORY_NO");
				rets2.strPROCESS_CD = DataUtil.toString(rss.getString("PROCESS_CD"));
				rets2.strINPUT_FORM_ENTRY_USER_CD = DataUtil.toString(rss.getString("INPUT_FORM_ENTRY_USER_CD"));
				rets2.strCOMPANY_CD = DataUtil.toString(rss.getString("COMPANY_CD"));
				rets2.strORGN_CD = DataUtil.toString(rss.getString("ORGN_CD"));
				rets2.strValue = new String[groupSetups.length];

				for(int j = 0; j < groupSetups.length; j++){
					rets2.strValue[j] = DataUtil.toString(rss.getString("SEP_COL" + DataUtil.toString(groupSetups[j].bdecOUTPUT_FORM_SETUP_DETAIL_NO)));
				}

				rets.add(rets2);
			}
			rtnObjects = (EntryDataOutputListOutputDAOObject[]) rets.toArray(new EntryDataOutputListOutputDAOObject[rets.size()]);
			return rtnObjects;
		} catch(Exception e){
			this.throwScmSystemException(strMethodName, e, null);
		}finally{
			// endDAO runs in finally, so the pair opened by startDAO is closed on success and on
			// failure.
			this.endDAO(strMethodName);
		}
		// Reached only if throwScmSystemException returns instead of throwing; rtnObjects is then
		// still null, because its assignment is the last step before the normal return.
		return rtnObjects;
	}

	/**
	 * グループ化に使用する列式を生成する.
	 * @param strHeadDetailDiv ヘッダ・明細区分
	 * @param strOutputDataType データ型
	 * @param strDateGroupDiv 日付グループ区分
	 * @param strOutputClmDataName 出力対象列（エイリアス）
	 * @param strDBType DBの種類を識別するための識別子
	 * @return GROUP BYに文字列として使用する列名
	 */
	private String makeGroupingArticle (String strHeadDetailDiv,
							 	 	 	String strOutputDataType,
					   					String strDateGroupDiv,
					   					String strOutputClmDataName,
					   					String strDBType){

		// Returns the column expression used for a grouping column. Detail items come back
		// unchanged, while other items may be reduced by DBNativeSqlCom.getSubstr to a start
		// position and length chosen by data type and date group division. lngStartPlace and
		// lngFetchAmount stay 0 unless a rule below sets them, and both must end above 0 for a
		// substring expression to be produced.
		String strGroupingArticle = null;//出力・抽出共通項目
		long lngStartPlace = 0;
		long lngFetchAmount = 0;

	 	// ヘッダ・明細区分が"01"の場合は列をそのまま返す
	 	if(strHeadDetailDiv.equals("01")){
	 		return strOutputClmDataName;
	 	}

		// Types 04, 16, 17 and 18 share one table of start and length pairs keyed by date group
		// division: 00 gives (1,10), except type 04 which keeps 0 and so the whole column; 01
		// gives (1,7); 02 gives (1,4); 03 gives (6,5); 04 gives (6,2); 05 gives (9,2). Any other
		// division leaves both values at 0.
		if(strOutputDataType.equals("04") ||
		   strOutputDataType.equals("16") ||
		   strOutputDataType.equals("17") ||
		   strOutputDataType.equals("18")){

			if (strDateGroupDiv.equals("00")) {
				if(!strOutputDataType.equals("04")){
					lngStartPlace = 1;
					lngFetchAmount  = 10;
				}
			} else if (strDateGroupDiv.equals("01")) {
				if (!strOutputDataType.equals("05")) {
					lngStartPlace = 1;
					lngFetchAmount  = 7;
				}
			} else if (strDateGroupDiv.equals("02")) {
				lngStartPlace = 1;
				lngFetchAmount  = 4;
			} else if (strDateGroupDiv.equals("03")) {
				lngStartPlace = 6;
				lngFetchAmount  = 5;
			} else if (strDateGroupDiv.equals("04")) {
				lngStartPlace = 6;
				lngFetchAmount  = 2;
			} else if (strDateGroupDiv.equals("05")){
				lngStartPlace = 9;
				lngFetchAmount  = 2;
			}
		}
		// Type 05 never enters the block above, so divisions 02 giving (1,4) and 04 giving (6,2)
		// are the only pairs it can get; any other division keeps the whole column.
		if(strOutputDataType.equals("05")) {
				if (strDateGroupDiv.equals("02")) {
					lngStartPlace = 1;
					lngFetchAmount  = 4;
				} else if (strDateGroupDiv.equals("04")) {
					lngStartPlace = 6;
					lngFetchAmount  = 2;
				}
		}

		// Type 06 takes (1,2) for division 04 and (4,2) for division 05; every other type and
		// division combination falls through with zeros.
		if(strOutputDataType.equals("06")){
				if (strDateGroupDiv.equals("04")) {
					lngStartPlace = 1;
					lngFetchAmount  = 2;
				} else if (strDateGroupDiv.equals("05")) {
					lngStartPlace = 4;
					lngFetchAmount  = 2;
				}
		}

		// Example: type 16 with division 01 on column T.C calls getSubstr(strDBType, T.C, 1, 7).
		// Type 04 with division 00 leaves both values at 0 and returns T.C as it is.
		if(lngStartPlace > 0 && lngFetchAmount > 0){
			strGroupingArticle = DBNativeSqlCom.getSubstr(strDBType,strOutputClmDataName,lngStartPlace,lngFetchAmount  );
		}else{
			strGroupingArticle = strOutputClmDataName;
		}

	 	return strGroupingArticle;
	}


	/**
	 * 内部結合型のFROM要素生成.
	 *
	 * @param userCd ユーザコード
	 * @param tableName テーブル名(エイリアス)
	 * @return 内部結合型のFROM要素
	 */
	private String makeUserOrgnFrom(String userCd, String tableName) {
		// Builds a subquery of the company and department codes the user is attached to, limited
		// to attachments and company versions valid at the current system time. start_date must be
		// at or before that time and end_date strictly after it.
		StringBuffer sbSql = new StringBuffer();

		// The system time is formatted once with the pattern yyyy/MM/dd|HH:mm:ss, and the same
		// literal is reused in all four date comparisons, so they all test the same instant.
		String sysDate = DataUtil.toSqlString(DateUtil.toDateFormat(
				DateUtil.getSysDate(), "yyyy/MM/dd|HH:mm:ss"));

		boolean hasTableName = false;

		// When DataUtil.isNull reports a table name, the SELECT is wrapped in parentheses and
		// followed by that name as alias, so it can stand in a FROM list; otherwise the bare
		// SELECT is returned. Every caller in this class passes SEP_AUTH with a trailing space.
		if (!DataUtil.isNull(tableName)) {
			hasTableName = true;
		}

		if (hasTableName) {
			sbSql.append(" ( ");
		}

		sbSql.append("SELECT ");
		sbSql.append("b_m_department_attach_t.company_cd, ");
		sbSql.append("b_m_department_attach_t.department_cd ");
		sbSql.append("FROM ");
		sbSql.append("b_m_department_attach_t, ");
		sbSql.append("b_m_company_version_b ");
		sbSql.append("WHERE ");
		sbSql.append("b_m_department_attach_t.user_cd = " + DataUtil.toSqlString(userCd) + " ");

		sbSql.append("AND b_m_department_attach_t.start_date <= " + sysDate
				+ " ");

		sbSql.append("AND b_m_department_attach_t.end_date > " + sysDate + " ");

		// Joining on company_cd ties each attachment to a company version row, so an attachment
		// counts only while a version of its company is valid too.
		sbSql.append("AND b_m_department_attach_t.company_cd = b_m_company_version_b.company_cd ");

		sbSql.append("AND b_m_company_version_b.start_date <= " + sysDate
				+ " ");

		sbSql.append("AND b_m_company_version_b.end_date > " + sysDate + " ");

		if (hasTableName) {
			sbSql.append(") ");
			sbSql.append(tableName + " ");
		}

		return sbSql.toString();
	}


	//<------------------------------------------------
	//c条件項目の情報取得
	//------------------------------------------------------>
	/**
	 * 出力帳票設定の情報の取得.
	 * @param outputFormCd 出力帳票コード
	 * @param detailNo 出力帳票設定詳細NO
	 * @return 出力帳票設定が持つデータオブジェクト
	 * @throws ScmSystemException
	 */
	@Override
	public SepOutputFormSetupDAOObject selectConditionArticle(String outputFormCd,String detailNo)
		throws ScmSystemException {

		// Reads the output form setup row for one form code and one detail number. If several rows
		// match, each loop pass replaces outputFormSetup, so the last row in
		// OUTPUT_FORM_SETUP_SORT_NO order is returned. With no match, null is returned.
		String strMethodName = this.getClass().getName() + ".selectConditionArticle";
		StringBuffer sbSql = null;
		SepOutputFormSetupDAOObject outputFormSetup = null;
		try{
			this.startDAO(strMethodName);

			sbSql = new StringBuffer();
			sbSql.append("SELECT ");
			sbSql.append("OUTPUT_FORM_CD, OUTPUT_FORM_SETUP_DETAIL_NO, OUTPUT_FORM_SETUP_SORT_NO, ");
			sbSql.append("OUTPUT_FORM_SHEET_NAME, OUTPUT_FORM_CELL_POSITION, ");
			sbSql.append("OUTPUT_TBL_NAME, OUTPUT_CLM_NAME, OUTPUT_FORM_DATA_TYPE_DIV, ");
			sbSql.append("SEARCH_ARTICLE_FLG, LIST_INDICATE_FLG, INDICATE_ARTICLE_NAME ");
			sbSql.append("FROM ");
			sbSql.append("SEP_OUTPUT_FORM_SETUP ");
			sbSql.append("WHERE ");
			sbSql.append("OUTPUT_FORM_CD =  " + DataUtil.toSqlString(outputFormCd) + " " );
			// detailNo is parsed with new BigDecimal, so a null or non-numeric value throws before
			// the query runs and is passed to throwScmSystemException.
			sbSql.append("AND OUTPUT_FORM_SETUP_DETAIL_NO =  " + DataUtil.toSqlString(new BigDecimal(detailNo)) + " " );
			sbSql.append("ORDER BY ");
			sbSql.append("OUTPUT_FORM_SETUP_SORT_NO ");

			ResultSet rss = this.executeQuery(sbSql.toString());

			while(rss.next()){
				outputFormSetup = new SepOutputFormSetupDAOObject();
				outputFormSetup.strOUTPUT_FORM_CD = DataUtil.toString(rss.getString("OUTPUT_FORM_CD"));
				outputFormSetup.bdecOUTPUT_FORM_SETUP_DETAIL_NO = rss.getBigDecimal("OUTPUT_FORM_SETUP_DETAIL_NO");
				outputFormSetup.bdecOUTPUT_FORM_SETUP_SORT_NO = rss.getBigDecimal("OUTPUT_FORM_SETUP_SORT_NO");
				outputFormSetup.strOUTPUT_FORM_SHEET_NAME	= DataUtil.toString(rss.getString("OUTPUT_FORM_SHEET_NAME"));
				outputFormSetup.strOUTPUT_FORM_CELL_POSITION = DataUtil.toString(rss.getString("OUTPUT_FORM_CELL_POSITION"));
				outputFormSetup.strOUTPUT_TBL_NAME  = DataUtil.toString(rss.getString("OUTPUT_TBL_NAME"));
				outputFormSetup.strOUTPUT_CLM_NAME  = DataUtil.toString(rss.getString("OUTPUT_CLM_NAME"));
				outputFormSetup.strOUTPUT_FORM_DATA_TYPE_DIV  = DataUtil.toString(rss.getString("OUTPUT_FORM_DATA_TYPE_DIV"));
				outputFormSetup.strSEARCH_ARTICLE_FLG  = DataUtil.toString(rss.getString("SEARCH_ARTICLE_FLG"));
				outputFormSetup.strLIST_INDICATE_FLG  = DataUtil.toString(rss.getString("LIST_INDICATE_FLG"));
				outputFormSetup.strINDICATE_ARTICLE_NAME  = DataUtil.toString(rss.getString("INDICATE_ARTICLE_NAME"));

			}
		}catch(Exception e){
			this.throwScmSystemException(strMethodName, e, null);
		}finally{
			this.endDAO(strMethodName);
		}
		return outputFormSetup;
	}


	/**
	 * 共通項目(検索用)のカラム名を取得する。
	 * @param strCommonArticleDiv 共通項目区分
	 * @param blnGetColumnName カラム名のみを取得する場合はtrue
	 * @return 取得した共通項目(検索用)のカラム名
	 */
	private String getCommonClmName(String strCommonArticleDiv, boolean blnGetColumnName) {

		// Maps a common item division to its SEP_ENTRY_BASIC_DATA column: 01 PTTN_NO, 02
		// PROCESS_CD, 03 DATA_ENTRY_DIV, 04 WF_STATUS, 05 WF_USE_DIV. Any other code leaves both
		// buffers empty, and callers treat that empty result as no condition.
		StringBuffer sbCommonClmName = null;
		StringBuffer sbGetClmName = null;

		sbCommonClmName = new StringBuffer();
		sbGetClmName = new StringBuffer();

		if (strCommonArticleDiv.equals("01")) {
			sbCommonClmName.append("SEP_ENTRY_BASIC_DATA.PTTN_NO");
			sbGetClmName.append("PTTN_NO");
		}else if(strCommonArticleDiv.equals("03")) {
			sbCommonClmName.append("SEP_ENTRY_BASIC_DATA.DATA_ENTRY_DIV");
			sbGetClmName.append("DATA_ENTRY_DIV");
		}else if(strCommonArticleDiv.equals("02")) {
			sbCommonClmName.append("SEP_ENTRY_BASIC_DATA.PROCESS_CD");
			sbGetClmName.append("PROCESS_CD");
		}else if(strCommonArticleDiv.equals("04")) {
			sbCommonClmName.append("SEP_ENTRY_BASIC_DATA.WF_STATUS");
			sbGetClmName.append("WF_STATUS");
		}else if(strCommonArticleDiv.equals("05")) {
			sbCommonClmName.append("SEP_ENTRY_BASIC_DATA.WF_USE_DIV");
			sbGetClmName.append("WF_USE_DIV");
		}
		// The alias is added only when a column was found. With blnGetColumnName false, division
		// 04 gives SEP_ENTRY_BASIC_DATA.WF_STATUS AS SEP_COLC04. Every call in this class passes
		// true and so receives the bare name, such as WF_STATUS.
		if (!DataUtil.isNull(sbCommonClmName.toString())) {
			sbCommonClmName.append(" AS SEP_COLC" + strCommonArticleDiv);
		}
		if(blnGetColumnName ==true){
			return sbGetClmName.toString();
		}else{
			return sbCommonClmName.toString();
		}
	}


	/**
	 * 共通項目の演算子部分を取得する。
	 * @param strCommonArticleDiv 共通項目区分
	 * @return  取得した共通項目の演算子部分
	 */
	private String getCommonSearchOperatorDiv(String strCommonArticleDiv) {
		// Only division 02 maps to operator division 01, and every other division gets the empty
		// string. The value is passed as the last argument of the seven-argument
		// DBNativeSqlCom.createCondition.
		String result = "";

		if(strCommonArticleDiv.equals("02")) {
			result = "01";
		}
		return result;
	}



	/**
	 * 内部結合型のFROM要素生成(下位組織も含む)
	 * 
	 * @param userCd ユーザコード
	 * @param tableName テーブル名(エイリアス)
	 * @return 内部結合型のFROM要素
	 * @throws SystemException
	 */
	private String makeUserOrgnFollowFrom(String userCd, String tableName)
			throws SystemException {
		
		// Widens makeUserOrgnFrom through the department inclusion table. The inner SEP_DEPARTMENT
		// subquery finds the user's currently valid attachments together with the company version
		// code. The outer SELECT then returns each department whose inclusion row names one of
		// those departments as parent_department_cd, under the same company and version.
		StringBuffer sbSql = new StringBuffer();
		Date sysDate = DateUtil.getSysDate();
		boolean hasTableName = false;
		
		if (!DataUtil.isNull(tableName)) {
			hasTableName = true;
		}
		
		if (hasTableName) {
			sbSql.append(" ( ");
		}
		
		// DISTINCT folds duplicates that arise when a department is reached from more than one of
		// the user's attached departments.
		sbSql.append("select distinct ");
		sbSql.append("b_m_department_inclusion_b.company_cd, ");
		sbSql.append("b_m_department_inclusion_b.department_cd ");
		sbSql.append("from ");
		sbSql.append("b_m_department_inclusion_b ");
		sbSql.append(", b_m_department_b, ");
		sbSql.append("(SELECT ");
		sbSql.append("b_m_department_attach_t.company_cd, ");
		sbSql.append("b_m_department_attach_t.department_cd, ");
		sbSql.append("b_m_company_version_b.version_cd ");
		sbSql.append("FROM ");
		sbSql.append("b_m_department_attach_t, ");
		sbSql.append("b_m_company_version_b ");
		sbSql.append("WHERE ");
		sbSql.append("b_m_department_attach_t.user_cd = " + DataUtil.toSqlString(userCd) + " ");
		// All four date checks compare against DateUtil.toDateTimeZero of the one sysDate read
		// above, whereas makeUserOrgnFrom compares against a formatted date-time string.
		sbSql.append("AND b_m_department_attach_t.start_date <= " + DataUtil.toSqlString(DateUtil.toDateTimeZero(sysDate)) + " ");
		sbSql.append("AND b_m_department_attach_t.end_date > "  + DataUtil.toSqlString(DateUtil.toDateTimeZero(sysDate)) + " ");
		sbSql.append("AND b_m_department_attach_t.company_cd = b_m_company_version_b.company_cd ");
		sbSql.append("AND b_m_company_version_b.start_date <= " + DataUtil.toSqlString(DateUtil.toDateTimeZero(sysDate)) + " ");
		sbSql.append("AND b_m_company_version_b.end_date > " + DataUtil.toSqlString(DateUtil.toDateTimeZero(sysDate)) + " ");
		sbSql.append(")SEP_DEPARTMENT ");
		sbSql.append("where ");
		// The join to b_m_department_b keeps only inclusion rows whose company and department also
		// exist in the department table.
		sbSql.append("b_m_department_b.company_cd = b_m_department_inclusion_b.company_cd ");
		sbSql.append("and b_m_department_b.department_cd = b_m_department_inclusion_b.department_cd ");
		sbSql.append("and b_m_department_inclusion_b.company_cd = SEP_DEPARTMENT.company_cd ");
		sbSql.append("and b_m_department_inclusion_b.parent_department_cd = SEP_DEPARTMENT.department_cd ");
		sbSql.append("and b_m_department_inclusion_b.version_cd = SEP_DEPARTMENT.version_cd ");
		
		if (hasTableName) {
			sbSql.append(") ");
			sbSql.append(tableName + " ");
		}
		
		return sbSql.toString();
	}

	//<------------------------------------------------
	//c出力結果テーブル名と検索結果を取得
	//------------------------------------------------------>
	/**
	 * 出力データのパターンNo・履歴番号を取得する.
	 * @param searchSetups 検索項目の設定オブジェクト配列
	 * @param tableSetups 結合先テーブルの設定オブジェクト配列
	 * @param strSelectUserDiv 操作ユーザ区分
	 * @param strSelectUserCd 操作ユーザコード
	 * @param strWfStatuses WFステータス
	 * @param strDataEntryDivs データ登録区分
	 * @param outputController 検索条件を保持するコントローラ
	 * @return 出力データ
	 * @throws ScmSystemException
	 */
	@Override
	public EntryDataOutputListOutputDAOObject[] selectOutputDataEntryData(
					SepOutputFormSetupDAOObject[] searchSetups, String[] strConditions1, String[] strConditions2,
					String[] strConditions3, String[] strConditions4, String[] strSearchOperatorDivs,
					SepOutputFormSetupDAOObject[] groupSetups, SepOutputFormSetupDAOObject[] tableSetups, SepOutputFormSetupDAOObject[] outputSortSetups,
					String strSelectUserDiv, String strSelectUserCd,
					java.util.ArrayList orgnList, java.util.ArrayList strWfStatuses, java.util.ArrayList strDataEntryDivs,
					EntryDataOutputListOutputControllerObject outputController)
					throws ScmSystemException {
		// Runs one query without any union. It returns pattern and history numbers of current,
		// undeleted basic-data rows that are linked to at least one tableSetups table, fall within
		// the operator scope and pass every applied search condition. DISTINCT works on all six
		// selected columns, but only PTTN_NO and HISTORY_NO are copied into the result objects.
		String strMethodName = this.getClass().getName() + ".selectOutputDataEntryData";
		StringBuffer sbSql = null;
		// Carries the second condition of a pattern-number item (division 01) over to a
		// process-code item (division 02), which passes it as its own second condition. A 02 item
		// met before any 01 item uses the empty string, so the order of commonSearchCondition
		// matters.
		String strCONDITION2 = "";//パターンNo条件の条件2(業務コード条件でも使用する)
		EntryDataOutputListOutputDAOObject rtnObjects[] = null;//戻り値

		try{
			this.startDAO(strMethodName);
			ParameterCom parameterCom = new ParameterCom();
			//使用するDBをDBTypeから取得.
			String strDBType = parameterCom.getGroupUseDB();

			sbSql=new StringBuffer();

			//基本データのデータの取得部分
			sbSql.append("SELECT DISTINCT ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO, ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO, ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.PROCESS_CD, ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_ENTRY_USER_CD, ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.COMPANY_CD, ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.ORGN_CD ");
			//FROM句のデータの取得部分
			sbSql.append("FROM ");
			sbSql.append("SEP_ENTRY_BASIC_DATA ");

			//FROM句のデータの取得部分(結合先のデータテーブル)
			for(int j = 0; j < tableSetups.length; j++){
				sbSql.append("LEFT JOIN ");
				sbSql.append(tableSetups[j].strOUTPUT_TBL_NAME + " " + tableSetups[j].strOUTPUT_TBL_NAME +" ");
				sbSql.append("ON ");
				sbSql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO = " + tableSetups[j].strOUTPUT_TBL_NAME + ".PTTN_NO ");
				sbSql.append("AND SEP_ENTRY_BASIC_DATA.HISTORY_NO = " + tableSetups[j].strOUTPUT_TBL_NAME + ".HISTORY_NO ");
				sbSql.append(" ");
			}
			//SQLステートメントの抽出条件(共通抽出)FROM要素の取得.
			if (strSelectUserDiv.equals("02")) {// 所属組織
				sbSql.append(",");
				sbSql.append(makeUserOrgnFrom(strSelectUserCd, "SEP_AUTH "));// 内部結合型のFROM要素生成
			}

			if (strSelectUserDiv.equals("03")) {// 所属組織(下位組織含む)
				sbSql.append(",");
				sbSql.append(makeUserOrgnFollowFrom(strSelectUserCd, "SEP_AUTH "));// 内部結合型のFROM要素生成(下位組織も含む)
			}

			sbSql.append("WHERE ");

			//WHERE句のデータの取得部分(履歴番号0のみ)
			sbSql.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO = " + DataUtil.toSqlString(new BigDecimal(0L)) + " ");

			//WHERE句のデータの取得部分(結合先テーブルのいずれかにデータが存在するもののみ取得)
			for(int j = 0; j < tableSetups.length; j++){
				if(j == 0){
					sbSql.append("AND( ");
					sbSql.append(tableSetups[j].strOUTPUT_TBL_NAME + ".PTTN_NO IS NOT NULL ");
				}else{
					sbSql.append(" OR ");
					sbSql.append(tableSetups[j].strOUTPUT_TBL_NAME + ".PTTN_NO IS NOT NULL ");
				}
				if(j == tableSetups.length - 1){
					sbSql.append(") ");
				}
			}
			//WHERE句のデータの取得部分(WFステータスの行抽出)
			if(strWfStatuses != null && strWfStatuses.size() > 0 ){
				sbSql.append("AND SEP_ENTRY_BASIC_DATA.WF_STATUS IN ( ");
				for (int k = 0; k < strWfStatuses.size(); k++)  {
					if (k > 0) {
						sbSql.append(", ");
					}
					sbSql.append(DataUtil.toSqlStringWhere((java.lang.String)strWfStatuses.get(k)));
				}
				sbSql.append(") ");
			}
			//WHERE句のデータの取得部分(登録区分の行抽出)
			if(strDataEntryDivs != null && strDataEntryDivs.size() > 0 ){
				sbSql.append("AND SEP_ENTRY_BASIC_DATA.DATA_ENTRY_DIV IN ( ");
				for (int k = 0; k < strDataEntryDivs.size(); k++)  {
					if (k > 0) {
						sbSql.append(", ");
					}
					sbSql.append(DataUtil.toSqlStringWhere((java.lang.String)strDataEntryDivs.get(k)));
				}
				sbSql.append(") ");
			}
			//SQLステートメントの抽出条件(共通抽出)WHERE要素の取得.
			if (strSelectUserDiv.equals("01")) {// 自身
				sbSql.append("AND ");
				sbSql.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_ENTRY_USER_CD = " + DataUtil.toSqlString(strSelectUserCd) + " ");
				sbSql.append("");
			}
			if (strSelectUserDiv.equals("02")) {// 所属組織
				sbSql.append("AND ");
				sbSql.append("SEP_AUTH.company_cd = SEP_ENTRY_BASIC_DATA.COMPANY_CD ");
				sbSql.append("AND ");
				sbSql.append("SEP_AUTH.department_cd = SEP_ENTRY_BASIC_DATA.ORGN_CD ");
			}
			if (strSelectUserDiv.equals("03")) {// 所属組織(下位組織含む)
				sbSql.append("AND ");
				sbSql.append("SEP_AUTH.company_cd = SEP_ENTRY_BASIC_DATA.COMPANY_CD ");
				sbSql.append("AND ");
				sbSql.append("SEP_AUTH.department_cd = SEP_ENTRY_BASIC_DATA.ORGN_CD ");
			}
			//論理削除対応
			sbSql.append("AND ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");

			//WHERE要素のデータの取得(共通の検索条件)
			for(int i = 0;i < outputController.commonSearchCondition.size();i++){
				EntryDataOutputListIndicateDataExtractControllerObject whereArticles =
							(EntryDataOutputListIndicateDataExtractControllerObject)outputController.commonSearchCondition.get(i);
				// The pattern-number item is applied only when at least one of its two conditions
				// is filled, and the process-code item only when its first condition is filled.
				// Other divisions in commonSearchCondition add nothing in this method.
				if((whereArticles.strCOMMON_ARTICLE_DIV.equals("01"))&&
				   !(DataUtil.isNull(whereArticles.strCONDITION1) &&
				     DataUtil.isNull(whereArticles.strCONDITION2))){

					String strColName= getCommonClmName(whereArticles.strCOMMON_ARTICLE_DIV,true);
					if(!DataUtil.isNull(strColName)){
						strCONDITION2 = whereArticles.strCONDITION2;
						sbSql.append(DBNativeSqlCom.createCondition(
													strDBType,
													whereArticles.strOUTPUT_FORM_DATA_TYPE_DIV,
													"SEP_ENTRY_BASIC_DATA",
													strColName,
													whereArticles.strCONDITION1,
													strCONDITION2,
													getCommonSearchOperatorDiv(whereArticles.strCOMMON_ARTICLE_DIV)));
  					}
				}
				if((whereArticles.strCOMMON_ARTICLE_DIV.equals("02"))&&
				   		!DataUtil.isNull(whereArticles.strCONDITION1)){

					String strColName= getCommonClmName(whereArticles.strCOMMON_ARTICLE_DIV,true);

					if(!DataUtil.isNull(strColName)){
						sbSql.append(DBNativeSqlCom.createCondition(strDBType,
															whereArticles.strOUTPUT_FORM_DATA_TYPE_DIV,
															"SEP_ENTRY_BASIC_DATA",
															strColName,
														 	whereArticles.strCONDITION1,
															strCONDITION2,
															getCommonSearchOperatorDiv(whereArticles.strCOMMON_ARTICLE_DIV)));
					}
				}
			}

			// searchCondition entry i is paired with searchSetups[i], so the controller list must
			// follow the same order and be no longer than searchSetups. Each entry adds the
			// fragment that the nine-argument createCondition builds for that table and column.
			for(int i = 0;i < outputController.searchCondition.size();i++){
				EntryDataOutputListIndicateDataExtractControllerObject whereArticles =
								(EntryDataOutputListIndicateDataExtractControllerObject)outputController.searchCondition.get(i);
				sbSql.append(DBNativeSqlCom.createCondition(strDBType,
															whereArticles.strOUTPUT_FORM_DATA_TYPE_DIV,
															searchSetups[i].strOUTPUT_TBL_NAME,
															searchSetups[i].strOUTPUT_CLM_NAME,
															whereArticles.strCONDITION1,
															whereArticles.strCONDITION2,
															whereArticles.strCONDITION3,
															whereArticles.strCONDITION4,
															whereArticles.strOUTPUT_FORM_SEARCH_OPERATOR_DIV));
			}

			// ORDER BY句のデータの取得部分
			sbSql.append("ORDER BY ");
			sbSql.append("SEP_ENTRY_BASIC_DATA." + "PTTN_NO");

			java.sql.ResultSet rss = this.executeQuery(sbSql.toString());
			java.util.ArrayList rets = new java.util.ArrayList();
			while(rss.next()){
				EntryDataOutputListOutputDAOObject rets2 = new EntryDataOutputListOutputDAOObject();
				rets2.strPTTN_NO = DataUtil.toString(rss.getString("PTTN_NO"));
				rets2.bdecHISTORY_NO = rss.getBigDecimal("HISTORY_NO");
				rets.add(rets2);
			}
			rtnObjects = (EntryDataOutputListOutputDAOObject[]) rets.toArray(new EntryDataOutputListOutputDAOObject[rets.size()]);
			return rtnObjects;
		} catch(Exception e){
			this.throwScmSystemException(strMethodName, e, null);
		}finally{
			this.endDAO(strMethodName);
		}
		return rtnObjects;
	}
	//<------------------------------------------------
	//c出力結果テーブル名とパターンNoを取得
	//------------------------------------------------------>
	/**
	 * 出力一覧に指定された情報を取得.
	 * @param searchSetups 検索項目の設定オブジェクト配列
	 * @param tableSetups 結合先テーブルの設定オブジェクト配列
	 * @param strSelectUserDiv 操作ユーザ区分
	 * @param strSelectUserCd 操作ユーザコード
	 * @param strWfStatuses WFステータス
	 * @param strDataEntryDivs データ登録区分
	 * @param outputController 検索条件を保持するコントローラ
	 * @param entryDataSetups 出力データテーブル群の設定項目オブジェクト
	 * @return パターンNo・履歴番号
	 * @throws ScmSystemException
	 */
	@Override
	public EntryDataOutputListSearchEntryDataDAOObject[] selectOutputDataPttnNo(
				SepOutputFormSetupDAOObject[] searchSetups, String[] strConditions1, String[] strConditions2,
				String[] strConditions3, String[] strConditions4, String[] strSearchOperatorDivs,
				SepOutputFormSetupDAOObject[] groupSetups, SepOutputFormSetupDAOObject[] tableSetups, SepOutputFormSetupDAOObject[] outputSortSetups,
				String strSelectUserDiv, String strSelectUserCd,
				java.util.ArrayList orgnList, java.util.ArrayList strWfStatuses, java.util.ArrayList strDataEntryDivs,
				EntryDataOutputListOutputControllerObject outputController,
				EntryDataOutputListSearchEntryDataDAOObject[] entryDataSetups)
				throws ScmSystemException {

		// Returns pattern and history numbers, one UNION ALL branch per entryDataSetups element.
		// It differs from selectOutputData in three ways. The output table is INNER JOINed, so
		// patterns without rows there drop out. The other tables join on the output table's keys.
		// The common and per-item search conditions are written into every branch.
		String strMethodName = this.getClass().getName() + ".selectOutputData";
		StringBuffer sbSql = null;
		EntryDataOutputListSearchEntryDataDAOObject rtnObjects[] = null;//戻り値

		try{
			this.startDAO(strMethodName);

			ParameterCom parameterCom = new ParameterCom();
			//使用するDBをDBTypeから取得.
			String strDBType = parameterCom.getGroupUseDB();

			sbSql=new StringBuffer();
			sbSql.append("SELECT ");
			sbSql.append("* ");
			sbSql.append("FROM ( ");

			//ループを回して出力結果テーブルの数分SQLを作成して繋いでいく
			for(int i = 0;i < entryDataSetups.length ;i++){
				sbSql.append("( ");
				sbSql.append("SELECT DISTINCT ");
				//基本データのデータの取得部分
				sbSql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO, ");
				sbSql.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO ");
				//FROM句のデータの取得部分(基本データテーブル)
				sbSql.append("FROM ");
				sbSql.append("SEP_ENTRY_BASIC_DATA ");
				sbSql.append("INNER JOIN ");
				sbSql.append(entryDataSetups[i].strOUTPUT_TBL_NAME + " ");
				sbSql.append("ON ");
				sbSql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO = ");
				sbSql.append(entryDataSetups[i].strOUTPUT_TBL_NAME + ".PTTN_NO ");
				sbSql.append("AND ");
				sbSql.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO = ");
				sbSql.append(entryDataSetups[i].strOUTPUT_TBL_NAME + ".HISTORY_NO ");


				//FROM句のデータの取得部分(結合先のデータテーブル)
				for(int j = 0; j < tableSetups.length; j++){
					if(!tableSetups[j].strOUTPUT_TBL_NAME.equals(entryDataSetups[i].strOUTPUT_TBL_NAME)){
						sbSql.append("LEFT JOIN ");
						sbSql.append(tableSetups[j].strOUTPUT_TBL_NAME + " ");
						sbSql.append("ON ");
 						// Join keys are taken from the output table instead of
 						// SEP_ENTRY_BASIC_DATA, and DETAIL_NO ties each other table to the same
 						// detail line of the output table.
 						sbSql.append(entryDataSetups[i].strOUTPUT_TBL_NAME + ".PTTN_NO = " + tableSetups[j].strOUTPUT_TBL_NAME + ".PTTN_NO ");
						sbSql.append("AND ");
						sbSql.append(entryDataSetups[i].strOUTPUT_TBL_NAME + ".HISTORY_NO = " + tableSetups[j].strOUTPUT_TBL_NAME + ".HISTORY_NO ");
						sbSql.append("AND ");
						sbSql.append(entryDataSetups[i].strOUTPUT_TBL_NAME + ".DETAIL_NO = " + tableSetups[j].strOUTPUT_TBL_NAME + ".DETAIL_NO ");
						sbSql.append(" ");
					}
				}


				//SQLステートメントの抽出条件(共通抽出)FROM要素の取得.
				if (strSelectUserDiv.equals("02")) {// 所属組織
						sbSql.append(",");
						sbSql.append(makeUserOrgnFrom(strSelectUserCd, "SEP_AUTH "));// 内部結合型のFROM要素生成
				}

				if (strSelectUserDiv.equals("03")) {// 所属組織(下位組織含む)
					sbSql.append(",");
					sbSql.append(makeUserOrgnFollowFrom(strSelectUserCd, "SEP_AUTH "));// 内部結合型のFROM要素生成(下位組織も含む)
				}

				sbSql.append("WHERE ");

				//WHERE句のデータの取得部分(履歴番号0のみ)
				sbSql.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO = " + DataUtil.toSqlString(new BigDecimal(0L)) + " ");
				//WHERE句のデータの取得部分(WFステータスの行抽出)
				if(strWfStatuses != null && strWfStatuses.size() > 0 ){
					sbSql.append("AND SEP_ENTRY_BASIC_DATA.WF_STATUS IN ( ");
						for (int k = 0; k < strWfStatuses.size(); k++)  {
							if (k > 0) {
								sbSql.append(", ");
							}
							sbSql.append(DataUtil.toSqlStringWhere((java.lang.String)strWfStatuses.get(k)));
						}
					sbSql.append(") ");
				}
				//WHERE句のデータの取得部分(登録区分の行抽出)
				if(strDataEntryDivs != null && strDataEntryDivs.size() > 0 ){
					sbSql.append("AND SEP_ENTRY_BASIC_DATA.DATA_ENTRY_DIV IN ( ");
						for (int k = 0; k < strDataEntryDivs.size(); k++)  {
							if (k > 0) {
								sbSql.append(", ");
							}
							sbSql.append(DataUtil.toSqlStringWhere((java.lang.String)strDataEntryDivs.get(k)));
						}
					sbSql.append(") ");
				}
				//SQLステートメントの抽出条件(共通抽出)WHERE要素の取得.
				if (strSelectUserDiv.equals("01")) {// 自身
					sbSql.append("AND ");
					sbSql.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_ENTRY_USER_CD = " + DataUtil.toSqlString(strSelectUserCd) + " ");
					sbSql.append("");
				}
				if (strSelectUserDiv.equals("02")) {// 所属組織
					sbSql.append("AND ");
					sbSql.append("SEP_AUTH.company_cd = SEP_ENTRY_BASIC_DATA.COMPANY_CD ");
					sbSql.append("AND ");
					sbSql.append("SEP_AUTH.department_cd = SEP_ENTRY_BASIC_DATA.ORGN_CD ");
				}
				if (strSelectUserDiv.equals("03")) {// 所属組織(下位組織含む)
					sbSql.append("AND ");
					sbSql.append("SEP_AUTH.company_cd = SEP_ENTRY_BASIC_DATA.COMPANY_CD ");
					sbSql.append("AND ");
					sbSql.append("SEP_AUTH.department_cd = SEP_ENTRY_BASIC_DATA.ORGN_CD ");
				}

				//WHERE句のデータの取得部分(出力結果テーブル群のメインテーブルに紐づくパターンNo)
				sbSql.append("AND ");
				sbSql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO = " + DataUtil.toSqlString(entryDataSetups[i].strPTTN_NO));

				//論理削除対応
				sbSql.append("AND ");
				sbSql.append("SEP_ENTRY_BASIC_DATA.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");

				//WHERE要素のデータの取得(共通の検索条件)
				for(int j = 0;j < outputController.commonSearchCondition.size();j++){
					EntryDataOutputListIndicateDataExtractControllerObject whereArticles =
								(EntryDataOutputListIndicateDataExtractControllerObject)outputController.commonSearchCondition.get(j);
					String strColName= getCommonClmName(whereArticles.strCOMMON_ARTICLE_DIV,true);
					if(!DataUtil.isNull(strColName)){
						sbSql.append(DBNativeSqlCom.createCondition(strDBType,
								whereArticles.strOUTPUT_FORM_DATA_TYPE_DIV,
								"SEP_ENTRY_BASIC_DATA",
								strColName,
								whereArticles.strCONDITION1,
								whereArticles.strCONDITION2,
								getCommonSearchOperatorDiv(whereArticles.strCOMMON_ARTICLE_DIV)));

					}
				}

				// Index j pairs each controller condition with searchSetups[j], the same pairing
				// used by the other search methods.
				for(int j = 0;j < outputController.searchCondition.size();j++){
					EntryDataOutputListIndicateDataExtractControllerObject whereArticles =
									(EntryDataOutputListIndicateDataExtractControllerObject)outputController.searchCondition.get(j);
					sbSql.append(DBNativeSqlCom.createCondition(strDBType,
																whereArticles.strOUTPUT_FORM_DATA_TYPE_DIV,
																searchSetups[j].strOUTPUT_TBL_NAME,
																searchSetups[j].strOUTPUT_CLM_NAME,
																whereArticles.strCONDITION1,
																whereArticles.strCONDITION2,
																whereArticles.strCONDITION3,
																whereArticles.strCONDITION4,
																whereArticles.strOUTPUT_FORM_SEARCH_OPERATOR_DIV));
				}
				sbSql.append(")");
				//末尾のループ以外に最後UNION ALLで結合していく
				if(i != entryDataSetups.length - 1){
					sbSql.append("UNION ALL ");
				}
			}

			// ORDER BY句のデータの取得部分
			sbSql.append(") SEP_TBL2 ");
  			sbSql.append("ORDER BY ");
			sbSql.append("SEP_TBL2." + "PTTN_NO ");

			java.sql.ResultSet rss = this.executeQuery(sbSql.toString());
			java.util.ArrayList rets = new java.util.ArrayList();
			while(rss.next()){
				EntryDataOutputListSearchEntryDataDAOObject rets2 = new EntryDataOutputListSearchEntryDataDAOObject();
				rets2.strPTTN_NO = DataUtil.toString(rss.getString("PTTN_NO"));
				rets2.bdecHISTORY_NO = rss.getBigDecimal("HISTORY_NO");
				rets.add(rets2);
			}
			rtnObjects = (EntryDataOutputListSearchEntryDataDAOObject[]) rets.toArray(new EntryDataOutputListSearchEntryDataDAOObject[rets.size()]);
			return rtnObjects;
		} catch(Exception e){
			this.throwScmSystemException(strMethodName, e, null);
		}finally{
			this.endDAO(strMethodName);
		}
		return rtnObjects;
	}

	/**
	 * 出力一覧に指定された情報を取得.(ヘッダ)
	 * @param searchSetups 検索項目の設定オブジェクト配列
	 * @param groupSetups グループ化項目の設定オブジェクト配列
	 * @param tableSetups 結合先テーブルの設定オブジェクト配列
	 * @param strSelectUserDiv 操作ユーザ区分
	 * @param strSelectUserCd 操作ユーザコード
	 * @param strWfStatuses WFステータス
	 * @param strDataEntryDivs データ登録区分
	 * @param outputController 検索条件を保持するコントローラ
	 * @return ヘッダデータ
	 * @throws ScmSystemException
	 */
	@Override
	public EntryDataOutputListDAOObject[] selectHeaderData(
				SepOutputFormSetupDAOObject[] searchSetups, String[] strConditions1, String[] strConditions2,
				String[] strConditions3, String[] strConditions4, String[] strSearchOperatorDivs,
				SepOutputFormSetupDAOObject[] groupSetups, SepOutputFormSetupDAOObject[] tableSetups, SepOutputFormSetupDAOObject[] outputSortSetups,
				String strSelectUserDiv, String strSelectUserCd,
				java.util.ArrayList orgnList, java.util.ArrayList strWfStatuses, java.util.ArrayList strDataEntryDivs,
				EntryDataOutputListOutputControllerObject outputController,
				EntryDataOutputListSearchEntryDataDAOObject[] entryDataSetups)
				throws ScmSystemException {

		// Returns one row per header combination for the patterns chosen by selectPttnNo. A
		// derived table named SEP_ENTRY_BASIC_DATA holds current, undeleted, in-scope basic rows
		// whose PTTN_NO is in that result. When header tables exist, a subquery SEP_TBL2 built
		// from them and their header group columns is joined back on PTTN_NO and HISTORY_NO.
		String strMethodName = this.getClass().getName() + ".selectOutputData";
		StringBuffer sbSql = null;
		EntryDataOutputListDAOObject rtnObjects[] = null;

		try{
			// 対象パターンNo抽出のSQL
			String pttnNoSql = selectPttnNo(searchSetups, strConditions1, strConditions2,
					strConditions3, strConditions4, strSearchOperatorDivs,
					groupSetups, tableSetups, outputSortSetups, strSelectUserDiv, strSelectUserCd,
					orgnList, strWfStatuses, strDataEntryDivs, outputController);

			this.startDAO(strMethodName);

			ArrayList headTableNames = new ArrayList();

			ParameterCom parameterCom = new ParameterCom();
			//使用するDBをDBTypeから取得.
			String strDBType = parameterCom.getGroupUseDB();

			sbSql = new StringBuffer();
			sbSql.append("SELECT ");
			sbSql.append("* ");
			sbSql.append("FROM  ");
			//基本データのデータの取得部分
			sbSql.append("( ");
			sbSql.append("SELECT ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO, ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO, ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.PROCESS_CD, ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_ENTRY_USER_CD, ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.COMPANY_CD, ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.ORGN_CD ");
			//FROM句のデータの取得部分(基本データテーブル)
			sbSql.append("FROM ");
			sbSql.append("SEP_ENTRY_BASIC_DATA ");
			// The INNER JOIN with the pattern list applies the search conditions, and the WHERE
			// below repeats the history, status, division, scope and delete rules for the outer
			// rows.
			sbSql.append("INNER JOIN ( ");
			sbSql.append(pttnNoSql);
			sbSql.append(") SEP_PTTN_NO ");
			sbSql.append("ON SEP_ENTRY_BASIC_DATA.PTTN_NO = SEP_PTTN_NO.PTTN_NO ");

			//SQLステートメントの抽出条件(共通抽出)FROM要素の取得.
			if (strSelectUserDiv.equals("02")) {// 所属組織
				sbSql.append(",");
				sbSql.append(makeUserOrgnFrom(strSelectUserCd, "SEP_AUTH "));// 内部結合型のFROM要素生成
			}

			if (strSelectUserDiv.equals("03")) {// 所属組織(下位組織含む)
				sbSql.append(",");
				sbSql.append(makeUserOrgnFollowFrom(strSelectUserCd, "SEP_AUTH "));// 内部結合型のFROM要素生成(下位組織も含む)
			}

			sbSql.append("WHERE ");

			//WHERE句のデータの取得部分(履歴番号0のみ)
			sbSql.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO = " + DataUtil.toSqlString(new BigDecimal(0L)) + " ");

			//WHERE句のデータの取得部分(WFステータスの行抽出)
			if(strWfStatuses != null && strWfStatuses.size() > 0 ){
				sbSql.append("AND SEP_ENTRY_BASIC_DATA.WF_STATUS IN ( ");
					for (int k = 0; k < strWfStatuses.size(); k++)  {
						if (k > 0) {
							sbSql.append(", ");
						}
						sbSql.append(DataUtil.toSqlStringWhere((java.lang.String)strWfStatuses.get(k)));
					}
				sbSql.append(") ");
			}
			//WHERE句のデータの取得部分(登録区分の行抽出)
			if(strDataEntryDivs != null && strDataEntryDivs.size() > 0 ){
				sbSql.append("AND SEP_ENTRY_BASIC_DATA.DATA_ENTRY_DIV IN ( ");
					for (int k = 0; k < strDataEntryDivs.size(); k++)  {
						if (k > 0) {
							sbSql.append(", ");
						}
						sbSql.append(DataUtil.toSqlStringWhere((java.lang.String)strDataEntryDivs.get(k)));
					}
				sbSql.append(") ");
			}
			//SQLステートメントの抽出条件(共通抽出)WHERE要素の取得.
			if (strSelectUserDiv.equals("01")) {// 自身
				sbSql.append("AND ");
				sbSql.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_ENTRY_USER_CD = " + DataUtil.toSqlString(strSelectUserCd) + " ");
				sbSql.append("");
			}
			if (strSelectUserDiv.equals("02")) {// 所属組織
				sbSql.append("AND ");
				sbSql.append("SEP_AUTH.company_cd = SEP_ENTRY_BASIC_DATA.COMPANY_CD ");
				sbSql.append("AND ");
				sbSql.append("SEP_AUTH.department_cd = SEP_ENTRY_BASIC_DATA.ORGN_CD ");
			}
			if (strSelectUserDiv.equals("03")) {// 所属組織(下位組織含む)
				sbSql.append("AND ");
				sbSql.append("SEP_AUTH.company_cd = SEP_ENTRY_BASIC_DATA.COMPANY_CD ");
				sbSql.append("AND ");
				sbSql.append("SEP_AUTH.department_cd = SEP_ENTRY_BASIC_DATA.ORGN_CD ");
			}
			//論理削除対応
			sbSql.append("AND ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");

			// The derived table reuses the name SEP_ENTRY_BASIC_DATA, so the later join conditions
			// and the no-header ORDER BY can keep naming the base table.
			sbSql.append(")SEP_ENTRY_BASIC_DATA ");

			// ヘッダの存在するテーブル名を取得しておく
			for (int i = 0; i < tableSetups.length; i++) {
				if ("00".equals(tableSetups[i].strHEAD_DETAIL_DIV)) {
					headTableNames.add(tableSetups[i].strOUTPUT_TBL_NAME);
				}
			}

			//FROM句のデータの取得部分(結合先のデータテーブル)(ヘッダのみ)
			int innerJoin_cnt = 0;
			int drive_cnt = 0;
			// Only header tables (HEAD_DETAIL_DIV 00) are used. The first becomes the driving
			// table, whose SELECT DISTINCT yields PTTN_NO, HISTORY_NO, DETAIL_NO as SEP_COL0 and
			// the header group columns; drive_cnt keeps its index. Each later header table is
			// INNER JOINed to it. Example: header tables at indexes 1 and 3 give FROM T1 INNER
			// JOIN T3 ON T1.PTTN_NO = T3.PTTN_NO AND T1.HISTORY_NO = T3.HISTORY_NO.
			for(int j = 0; j < tableSetups.length; j++){
				if ("00".equals(tableSetups[j].strHEAD_DETAIL_DIV)) {
					innerJoin_cnt++;
					if (innerJoin_cnt == 1) {// 初回処理
						sbSql.append(",( ");
						sbSql.append("SELECT DISTINCT ");
						sbSql.append(tableSetups[j].strOUTPUT_TBL_NAME + ".PTTN_NO, ");
						sbSql.append(tableSetups[j].strOUTPUT_TBL_NAME + ".HISTORY_NO, ");
						//SEP_COL0―固定ソート項目
						sbSql.append(tableSetups[j].strOUTPUT_TBL_NAME + ".DETAIL_NO ");
						sbSql.append(" AS SEP_COL" + DataUtil.toString(new BigDecimal(0)));
						sbSql.append(" ");
						//ヘッダのグループ化項目のデータの取得.
						for(int k = 0 ; k < groupSetups.length; k++){
							// Only header group columns enter the subquery, aliased SEP_COL plus
							// the detail number as in selectOutputData, so the ORDER BY and the
							// reading loop can name them.
							if ("00".equals(groupSetups[k].strHEAD_DETAIL_DIV)) {
								sbSql.append(", ");
								sbSql.append(makeGroupingArticle(groupSetups[k].strHEAD_DETAIL_DIV,
										 		 	 groupSetups[k].strOUTPUT_FORM_DATA_TYPE_DIV,
									 		 	 	 groupSetups[k].strDATE_GROUP_DIV,
				    								 groupSetups[k].strOUTPUT_TBL_NAME + "." + groupSetups[k].strOUTPUT_CLM_NAME,
				    					 	 	 	 strDBType));
								sbSql.append(" AS SEP_COL" + DataUtil.toString(groupSetups[k].bdecOUTPUT_FORM_SETUP_DETAIL_NO));
								sbSql.append(" ");
							}
						}
						sbSql.append("FROM ");
						sbSql.append(tableSetups[j].strOUTPUT_TBL_NAME + " ");
						drive_cnt = j;
					}
					if (innerJoin_cnt > 1) { // ２回目以降の処理
						sbSql.append("INNER JOIN ");
						sbSql.append(tableSetups[j].strOUTPUT_TBL_NAME + " ");
 						sbSql.append("ON ");
						sbSql.append(tableSetups[drive_cnt].strOUTPUT_TBL_NAME + ".PTTN_NO = ");
						sbSql.append(tableSetups[j].strOUTPUT_TBL_NAME + ".PTTN_NO ");
						sbSql.append("AND ");
						sbSql.append(tableSetups[drive_cnt].strOUTPUT_TBL_NAME + ".HISTORY_NO = ");
						sbSql.append(tableSetups[j].strOUTPUT_TBL_NAME + ".HISTORY_NO ");
					}
				}
			}

			// FROM句のデータの取得部分(抽出条件をサブクエリへ移動)
			if (innerJoin_cnt >= 1) {
				//WHERE内の検索条件を取得
				StringBuffer sbWhereCond = new StringBuffer();
				for(int j = 0;j < outputController.searchCondition.size();j++){
					EntryDataOutputListIndicateDataExtractControllerObject whereArticles =
									(EntryDataOutputListIndicateDataExtractControllerObject)outputController.searchCondition.get(j);
					if ("00".equals(searchSetups[j].strHEAD_DETAIL_DIV)) {
						sbWhereCond.append(DBNativeSqlCom.createCondition(strDBType,
								whereArticles.strOUTPUT_FORM_DATA_TYPE_DIV,
								searchSetups[j].strOUTPUT_TBL_NAME,
								searchSetups[j].strOUTPUT_CLM_NAME,
								whereArticles.strCONDITION1,
								whereArticles.strCONDITION2,
								whereArticles.strCONDITION3,
								whereArticles.strCONDITION4,
								whereArticles.strOUTPUT_FORM_SEARCH_OPERATOR_DIV));
					}
				}
					// The condition fragments are appended elsewhere directly after complete
					// predicates with no connector in between, so each fragment carries its own
					// leading connector. The first three characters are cut so the first condition
					// can follow WHERE directly. With no header conditions the subquery closes
					// without a WHERE.
					if (sbWhereCond.length() > 0){
						// サブクエリのfrom句の最後へ追加
						// 先頭3文字を除いて条件として連結する
						String where = sbWhereCond.toString().substring(3);
						sbSql.append(" WHERE " + where + ") SEP_TBL2 ");
					} else {
						sbSql.append(") SEP_TBL2 ");
					}
					// SEP_TBL2 is comma-joined to the derived basic-data table, and this WHERE
					// links the two on pattern and history numbers. As a result, only patterns
					// whose header rows pass the header conditions are returned.
					sbSql.append("WHERE ");
					sbSql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO = SEP_TBL2.PTTN_NO ");
					sbSql.append("AND ");
					sbSql.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO = SEP_TBL2.HISTORY_NO ");
			}

			// ORDER BY句のデータの取得部分
			// ヘッダテーブルがあればヘッダ項目でソート
			if (innerJoin_cnt >= 1) {
				// Sort keys are the header group columns in groupSetups order, skipping a table
				// and column already used. SEP_TBL2.PTTN_NO follows unless a group column is named
				// PTTN_NO, then SEP_COL0 unless one is named DETAIL_NO. Example: groups T1.C1
				// (detail 3), T1.C1 (detail 5), T2.PTTN_NO (detail 7) give SEP_TBL2.SEP_COL3,
				// SEP_TBL2.SEP_COL7, SEP_TBL2.SEP_COL0.
				sbSql.append("ORDER BY ");
				boolean pttnNo = false;
				boolean detailNo = false;
				boolean koumoku = false;
				// ヘッダソート項目(ヘッダ)
				for (int j = 0; j < groupSetups.length; j++) {
					if ("00".equals(groupSetups[j].strHEAD_DETAIL_DIV)) {
						boolean cntheader = false;
						// 同じテーブル・列の項目が既に出ていれば重複させない
						for (int k = 0; k < j; k++) {
							if ("00".equals(groupSetups[k].strHEAD_DETAIL_DIV)) {
								if (groupSetups[j].strOUTPUT_TBL_NAME.equals(groupSetups[k].strOUTPUT_TBL_NAME) &&
									groupSetups[j].strOUTPUT_CLM_NAME.equals(groupSetups[k].strOUTPUT_CLM_NAME)) {
									cntheader = true;
								}
							}
						}
						if (cntheader == false) {
							if (koumoku) { // 2回目以降処理
								sbSql.append(", ");
							}
							// ヘッダ項目は常に検索SQLのサブクエリに必ず存在するカラムとする
							sbSql.append(" SEP_TBL2.SEP_COL" + DataUtil.toString(groupSetups[j].bdecOUTPUT_FORM_SETUP_DETAIL_NO));
							if (groupSetups[j].strOUTPUT_CLM_NAME.equals("PTTN_NO")) {
								pttnNo = true;
							} else if (groupSetups[j].strOUTPUT_CLM_NAME.equals("DETAIL_NO")) {
								detailNo = true;
							}
							koumoku = true;
						}
					}
				}
				if (!pttnNo) {
					if (koumoku) {
						sbSql.append(", ");
					}
					// ヘッダ項目は常に検索SQLのサブクエリに必ず存在するカラムとする
					sbSql.append(" SEP_TBL2.PTTN_NO ");
					koumoku = true;
				}
				if (!detailNo) {
					if (koumoku) {
						sbSql.append(", ");
					}
					// ヘッダ項目は常に検索SQLのサブクエリに必ず存在するカラムとする
					sbSql.append(" SEP_TBL2.SEP_COL" + DataUtil.toString(new BigDecimal(0)));//SEP_COL0は固定ソート
				}
			} else {
				// 結合テーブルが無い場合
				sbSql.append("ORDER BY ");
				sbSql.append("SEP_ENTRY_BASIC_DATA." + "PTTN_NO ");
			}

			java.sql.ResultSet rss = this.executeQuery(sbSql.toString());
			java.util.ArrayList rets = new java.util.ArrayList();
			while(rss.next()){
				EntryDataOutputListDAOObject rets2 = new EntryDataOutputListDAOObject();
				rets2.strPTTN_NO = DataUtil.toString(rss.getString("PTTN_NO"));
				rets2.bdecHISTORY_NO = rss.getBigDecimal("HISTORY_NO");
				rets2.strPROCESS_CD = DataUtil.toString(rss.getString("PROCESS_CD"));
				rets2.strINPUT_FORM_ENTRY_USER_CD = DataUtil.toString(rss.getString("INPUT_FORM_ENTRY_USER_CD"));
				rets2.strCOMPANY_CD = DataUtil.toString(rss.getString("COMPANY_CD"));
				rets2.strORGN_CD = DataUtil.toString(rss.getString("ORGN_CD"));
				// strValue has a slot for every groupSetups element, but only header group slots
				// are filled; slots for detail groups stay null.
				rets2.strValue = new String[groupSetups.length];

				for(int j = 0; j < groupSetups.length; j++){
					if ("00".equals(groupSetups[j].strHEAD_DETAIL_DIV)) {
						rets2.strValue[j] = DataUtil.toString(rss.getString("SEP_COL" + DataUtil.toString(groupSetups[j].bdecOUTPUT_FORM_SETUP_DETAIL_NO)));
					}
				}

				rets.add(rets2);
			}
			rtnObjects = (EntryDataOutputListDAOObject[]) rets.toArray(new EntryDataOutputListDAOObject[rets.size()]);
			return rtnObjects;
		} catch(Exception e){
			this.throwScmSystemException(strMethodName, e, null);
		}finally{
			this.endDAO(strMethodName);
		}
		return rtnObjects;
	}

	/**
	 * 出力一覧に指定された情報を取得.(明細)
	 * @param searchSetups 検索項目の設定オブジェクト配列
	 * @param tableName 明細テーブル名
	 * @param alOUTPUT_CLM_NAME 取得する列名のリスト
	 * @param alOUTPUT_FORM_DATA_TYPE_DIV 取得する列のデータ型区分のリスト
	 * @param pttnNo パターンNo
	 * @param historyNo 履歴番号
	 * @param outputController 検索条件を保持するコントローラ
	 * @param outputSortSetups ソート順に並べた出力項目の設定オブジェクト配列
	 * @return 明細データ(列値の配列のリスト)
	 * @throws ScmSystemException
	 */
	@Override
	public ArrayList selectDetailData(
				SepOutputFormSetupDAOObject[] searchSetups, String tableName, java.util.ArrayList alOUTPUT_CLM_NAME,
				java.util.ArrayList alOUTPUT_FORM_DATA_TYPE_DIV,
				String pttnNo, String historyNo,
				EntryDataOutputListOutputControllerObject outputController,
				SepOutputFormSetupDAOObject[] outputSortSetups)
				throws ScmSystemException {

		// Reads the listed columns of one detail table for one pattern and history number, with
		// the detail search conditions that name this table. Each row is returned as a String
		// array in alOUTPUT_CLM_NAME order.
		String strMethodName = this.getClass().getName() + ".selectDetailData";
		StringBuffer sbSql = null;
		ArrayList rets = null;

		try {
			this.startDAO(strMethodName);

			ParameterCom parameterCom = new ParameterCom();
			//使用するDBをDBTypeから取得.
			String strDBType = parameterCom.getGroupUseDB();

			ResultSet rss = null;
			sbSql = new StringBuffer();

			sbSql.append("SELECT ");
			for (int i = 0; i < alOUTPUT_CLM_NAME.size(); i++) {
				if (i != 0) {
					sbSql.append(", ");
				}
				// Column names are written as given and later read back with getString by the same
				// text, so each must be usable as a result label.
				sbSql.append((String) alOUTPUT_CLM_NAME.get(i));
			}
			sbSql.append(" FROM " + tableName + " ");

			sbSql.append("WHERE ");

			// パターンNo・履歴番号の指定
			sbSql.append(tableName + ".PTTN_NO = " + DataUtil.toSqlStringWhere(pttnNo));
			sbSql.append("AND ");
			// historyNo is parsed with new BigDecimal, so a non-numeric value throws before the
			// query is sent and is passed to throwScmSystemException.
			sbSql.append(tableName + ".HISTORY_NO = " + DataUtil.toSqlString(new BigDecimal(historyNo)) + " ");

			//WHERE要素のデータの取得(個別の検索条件)
			for(int i = 0 ;i < outputController.searchCondition.size();i++){
				EntryDataOutputListIndicateDataExtractControllerObject whereArticles =
								(EntryDataOutputListIndicateDataExtractControllerObject)outputController.searchCondition.get(i);
				// Only conditions marked detail (01) on this same table are written here; header
				// conditions are applied inside selectHeaderData's subquery instead.
				if ("01".equals(searchSetups[i].strHEAD_DETAIL_DIV) &&
						tableName.equals(searchSetups[i].strOUTPUT_TBL_NAME)) {
					// 明細検索条件
					sbSql.append(DBNativeSqlCom.createCondition(
									strDBType, whereArticles.strOUTPUT_FORM_DATA_TYPE_DIV,
									tableName, searchSetups[i].strOUTPUT_CLM_NAME,
									whereArticles.strCONDITION1, whereArticles.strCONDITION2,
									whereArticles.strCONDITION3,	whereArticles.strCONDITION4,
									whereArticles.strOUTPUT_FORM_SEARCH_OPERATOR_DIV));
				}
			}

			// ソート番号の設定有無を確認
			boolean flg = false;
			// flg becomes true when any sort setup, for any table, has a sort number above 0. A
			// null sort number is filtered out by the isNull check on its string form before
			// compareTo is reached.
			for (int i = 0; i < outputSortSetups.length; i++) {
				if (! DataUtil.isNull(DataUtil.toString(outputSortSetups[i].bdecOUTPUT_SORT_NO))) {
					if (outputSortSetups[i].bdecOUTPUT_SORT_NO.compareTo(new BigDecimal(0)) > 0) {
						flg = true;
					}
				}
			}

			//ORDER句のデータの取得部分
			// ソート番号の設定が無ければ明細番号のみで設定
			sbSql.append(" ORDER BY ");
			// Without a positive sort number, rows are ordered by DETAIL_NO alone. Otherwise this
			// table's detail columns are listed in outputSortSetups order, each followed by a
			// comma, and DETAIL_NO closes the list. Example: setups T.X (01), U.Y (01) and T.Z
			// (00) for table T give ORDER BY X, T.DETAIL_NO.
			if (!flg) {
				sbSql.append(tableName + ".DETAIL_NO");
			} else {
				for (int i = 0; i < outputSortSetups.length; i++) {
					// 対象テーブルの明細項目をソート項目に設定
					if ("01".equals(outputSortSetups[i].strHEAD_DETAIL_DIV) &&
										tableName.equals(outputSortSetups[i].strOUTPUT_TBL_NAME)) {
						sbSql.append(outputSortSetups[i].strOUTPUT_CLM_NAME);
						sbSql.append(", ");
					}
				}
				sbSql.append(tableName + ".DETAIL_NO ");
			}

			rss = this.executeQuery(sbSql.toString());
			rets = new ArrayList();

			// Array positions match alOUTPUT_CLM_NAME, and each value passes through
			// DataUtil.toString before it is stored.
			while (rss.next()) {
				String[] rets2 = new String[alOUTPUT_CLM_NAME.size()];
				for (int i = 0; i < alOUTPUT_CLM_NAME.size(); i++) {
					rets2[i] = DataUtil.toString(rss.getString((String) alOUTPUT_CLM_NAME.get(i)));
				}
				rets.add(rets2);
			}
		} catch(Exception e){
			this.throwScmSystemException(strMethodName, e, null);
		}finally{
			this.endDAO(strMethodName);
		}
		return rets;
	}

	/**
	 * 出力一覧に指定された情報を取得.(明細・明細項目の値指定あり)
	 * @param searchSetups 検索項目の設定オブジェクト配列
	 * @param tableName 明細テーブル名
	 * @param alOUTPUT_CLM_NAME 取得する列名のリスト
	 * @param alOUTPUT_FORM_DATA_TYPE_DIV 取得する列のデータ型区分のリスト
	 * @param pttnNo パターンNo
	 * @param historyNo 履歴番号
	 * @param outputController 検索条件を保持するコントローラ
	 * @param alOUTPUT_CLM_NAME_For_DetailSearch 値を指定する列名のリスト
	 * @param alCondition1For_DetailSearch 指定する値のリスト
	 * @param outputSortSetups ソート順に並べた出力項目の設定オブジェクト配列
	 * @return 明細データ(列値の配列のリスト)
	 * @throws ScmSystemException
	 */
	@Override
	public ArrayList selectDetailData(
				SepOutputFormSetupDAOObject[] searchSetups, String tableName, java.util.ArrayList alOUTPUT_CLM_NAME,
				java.util.ArrayList alOUTPUT_FORM_DATA_TYPE_DIV,
				String pttnNo, String historyNo,
				EntryDataOutputListOutputControllerObject outputController,
				java.util.ArrayList alOUTPUT_CLM_NAME_For_DetailSearch,
				java.util.ArrayList alCondition1For_DetailSearch,
				SepOutputFormSetupDAOObject[] outputSortSetups)
				throws ScmSystemException {

		// Runs the same query as the other selectDetailData, plus one equality or IS NULL
		// predicate per entry in alCondition1For_DetailSearch. Each entry is paired by index with
		// alOUTPUT_CLM_NAME_For_DetailSearch. The loop runs over the value list, so the name list
		// must be at least as long.
		String strMethodName = this.getClass().getName() + ".selectDetailData";
		StringBuffer sbSql = null;
		ArrayList rets = null;

		try{
			this.startDAO(strMethodName);

			ParameterCom parameterCom = new ParameterCom();
			//使用するDBをDBTypeから取得.
			String strDBType = parameterCom.getGroupUseDB();

			ResultSet rss = null;
			sbSql = new StringBuffer();

			sbSql.append("SELECT ");
			for (int i = 0; i < alOUTPUT_CLM_NAME.size(); i++) {
				if (i != 0) {
					sbSql.append(", ");
				}
				sbSql.append((String) alOUTPUT_CLM_NAME.get(i));
			}
			sbSql.append(" FROM " + tableName + " ");

			sbSql.append("WHERE ");

			// パターンNo・履歴番号の指定
			sbSql.append(tableName + ".PTTN_NO = " + DataUtil.toSqlStringWhere(pttnNo));
			sbSql.append("AND ");
			sbSql.append(tableName + ".HISTORY_NO = " + DataUtil.toSqlString(new BigDecimal(historyNo)));

			for(int i = 0;i < alCondition1For_DetailSearch.size();i++){
				String condition1 = (String) alCondition1For_DetailSearch.get(i);
				String clmName = (String) alOUTPUT_CLM_NAME_For_DetailSearch.get(i);

				// An empty value, as judged by DataUtil.isNull, becomes a column IS NULL test, so
				// rows with an empty column are matched explicitly instead of being left
				// unrestricted.
				if (!DataUtil.isNull(condition1)) {
					sbSql.append(" AND ");
					// The format comes from the first outputSortSetups entry with the same column
					// name, whatever its table. Type 02 writes the trimmed number unquoted via
					// BigDecimal.toPlainString: 12.50 stays 12.50 and 1E+3 becomes 1000. A
					// non-numeric value throws NumberFormatException into the catch. Other types
					// go through DataUtil.toSqlStringWhere.
					for (int j = 0; j < outputSortSetups.length; j++) {
						// 対象列のデータ型で値の形式を決める
						if (outputSortSetups[j].strOUTPUT_CLM_NAME.equals(clmName)) {
							if (outputSortSetups[j].strOUTPUT_FORM_DATA_TYPE_DIV.equals("02")) {
								// データ型区分が"02"の場合はシングルクォーテーションで囲まない
								sbSql.append(tableName + "." + clmName + " = " + new BigDecimal(condition1.trim()).toPlainString());
							} else {
								sbSql.append(tableName + "." + clmName + " = " + DataUtil.toSqlStringWhere(condition1));
							}
							break;
						}
					}
				} else {
					sbSql.append(" AND ");
					sbSql.append(tableName + "." + clmName + " is null ");
				}
			}

			//WHERE要素のデータの取得(個別の検索条件)
			for(int i = 0 ;i < outputController.searchCondition.size();i++){
				EntryDataOutputListIndicateDataExtractControllerObject whereArticles =
								(EntryDataOutputListIndicateDataExtractControllerObject)outputController.searchCondition.get(i);
				if ("01".equals(searchSetups[i].strHEAD_DETAIL_DIV)
						&& tableName.equals(searchSetups[i].strOUTPUT_TBL_NAME)){
					// 明細検索条件
					sbSql.append(DBNativeSqlCom.createCondition(
									strDBType, whereArticles.strOUTPUT_FORM_DATA_TYPE_DIV,
									tableName, searchSetups[i].strOUTPUT_CLM_NAME,
									whereArticles.strCONDITION1, whereArticles.strCONDITION2,
									whereArticles.strCONDITION3,	whereArticles.strCONDITION4,
									whereArticles.strOUTPUT_FORM_SEARCH_OPERATOR_DIV));
				}
			}

			// ソート番号の設定有無を確認
			boolean flg = false;
			for (int i = 0; i < outputSortSetups.length; i++) {
				if (! DataUtil.isNull(DataUtil.toString(outputSortSetups[i].bdecOUTPUT_SORT_NO))) {
					if (outputSortSetups[i].bdecOUTPUT_SORT_NO.compareTo(new BigDecimal(0)) > 0) {
						flg = true;
					}
				}
			}

			//ORDER句のデータの取得部分
			// ソート番号の設定が無ければ明細番号のみで設定
			sbSql.append(" ORDER BY ");
			if (!flg) {
				sbSql.append(tableName + ".DETAIL_NO");
			} else {
				for (int i = 0; i < outputSortSetups.length; i++) {
					// 対象テーブルの明細項目をソート項目に設定
					if ("01".equals(outputSortSetups[i].strHEAD_DETAIL_DIV) &&
										tableName.equals(outputSortSetups[i].strOUTPUT_TBL_NAME)) {
						sbSql.append(outputSortSetups[i].strOUTPUT_CLM_NAME);
						sbSql.append(", ");
					}
				}
				sbSql.append(tableName + ".DETAIL_NO ");
			}

			rss = this.executeQuery(sbSql.toString());
			rets = new ArrayList();

			while (rss.next()) {
				String[] rets2 = new String[alOUTPUT_CLM_NAME.size()];

				for (int i = 0; i < alOUTPUT_CLM_NAME.size(); i++) {
					rets2[i] = DataUtil.toString(rss.getString((String) alOUTPUT_CLM_NAME.get(i)));
				}
				rets.add(rets2);
			}
		} catch(Exception e){
			this.throwScmSystemException(strMethodName, e, null);
		}finally{
			this.endDAO(strMethodName);
		}
		return rets;
	}

	/**
	 * 対象パターンNoを抽出するSQLを生成する.
	 * @param searchSetups 検索項目の設定オブジェクト配列
	 * @param tableSetups 結合先テーブルの設定オブジェクト配列
	 * @param strSelectUserDiv 操作ユーザ区分
	 * @param strSelectUserCd 操作ユーザコード
	 * @param strWfStatuses WFステータス
	 * @param strDataEntryDivs データ登録区分
	 * @param outputController 検索条件を保持するコントローラ
	 * @return パターンNo抽出のSQL
	 * @throws ScmSystemException
	 */
	public String selectPttnNo(
				SepOutputFormSetupDAOObject[] searchSetups, String[] strConditions1, String[] strConditions2,
				String[] strConditions3, String[] strConditions4, String[] strSearchOperatorDivs,
				SepOutputFormSetupDAOObject[] groupSetups, SepOutputFormSetupDAOObject[] tableSetups, SepOutputFormSetupDAOObject[] outputSortSetups,
				String strSelectUserDiv, String strSelectUserCd,
				java.util.ArrayList orgnList, java.util.ArrayList strWfStatuses, java.util.ArrayList strDataEntryDivs,
				EntryDataOutputListOutputControllerObject outputController)
				throws ScmSystemException {

		// Builds a SELECT DISTINCT of PTTN_NO but does not run it. The rows are current, undeleted
		// basic-data rows with data in at least one tableSetups table, within the operator scope
		// and passing the common and per-item conditions. selectHeaderData embeds the text as a
		// subquery; startDAO and endDAO still bracket the work though nothing is executed.
		String strMethodName = this.getClass().getName() + ".selectPttnNo";
		StringBuffer sbSql = null;
		// Same hand-over as in selectOutputDataEntryData: a process-code item reuses the second
		// condition of a pattern-number item that came before it in the list.
		String strCONDITION2 = "";//パターンNo条件の条件2(業務コード条件でも使用する)

		try {
			this.startDAO(strMethodName);

			ParameterCom parameterCom = new ParameterCom();

			//使用するDBをDBTypeから取得.
			String strDBType = parameterCom.getGroupUseDB();

			sbSql = new StringBuffer();

			//基本データのデータの取得部分
			sbSql.append("SELECT DISTINCT ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO ");

			//FROM句のデータの取得部分
			sbSql.append("FROM ");
			sbSql.append("SEP_ENTRY_BASIC_DATA ");

			//FROM句のデータの取得部分(結合先のデータテーブル)
			for(int j = 0; j < tableSetups.length; j++){
				sbSql.append("LEFT JOIN ");
				sbSql.append(tableSetups[j].strOUTPUT_TBL_NAME + " " + tableSetups[j].strOUTPUT_TBL_NAME +" ");
				sbSql.append("ON ");
				sbSql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO = " + tableSetups[j].strOUTPUT_TBL_NAME + ".PTTN_NO ");
				sbSql.append("AND SEP_ENTRY_BASIC_DATA.HISTORY_NO = " + tableSetups[j].strOUTPUT_TBL_NAME + ".HISTORY_NO ");
				sbSql.append(" ");
			}

			//SQLステートメントの抽出条件(共通抽出)FROM要素の取得.
			if (strSelectUserDiv.equals("02")) {// 所属組織
				sbSql.append(",");
				sbSql.append(makeUserOrgnFrom(strSelectUserCd, "SEP_AUTH "));// 内部結合型のFROM要素生成
			}

			if (strSelectUserDiv.equals("03")) {// 所属組織(下位組織含む)
				sbSql.append(",");
				sbSql.append(makeUserOrgnFollowFrom(strSelectUserCd, "SEP_AUTH "));// 内部結合型のFROM要素生成(下位組織も含む)
			}

			sbSql.append("WHERE ");

			//WHERE句のデータの取得部分(履歴番号0のみ)
			sbSql.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO = " + DataUtil.toSqlString(new BigDecimal(0L)) + " ");

			//WHERE句のデータの取得部分(結合先テーブルのいずれかにデータが存在するもののみ取得)
			for(int j = 0; j < tableSetups.length; j++){
				if(j == 0){
					sbSql.append("AND( ");
					sbSql.append(tableSetups[j].strOUTPUT_TBL_NAME + ".PTTN_NO IS NOT NULL ");
				}else{
					sbSql.append(" OR ");
					sbSql.append(tableSetups[j].strOUTPUT_TBL_NAME + ".PTTN_NO IS NOT NULL ");
				}
				if(j == tableSetups.length - 1){
					sbSql.append(") ");
				}
			}

			//WHERE句のデータの取得部分(WFステータスの行抽出)
			if(strWfStatuses != null && strWfStatuses.size() > 0 ){
				sbSql.append("AND SEP_ENTRY_BASIC_DATA.WF_STATUS IN ( ");

				for (int k = 0; k < strWfStatuses.size(); k++)  {
					if (k > 0) {
						sbSql.append(", ");
					}
					sbSql.append(DataUtil.toSqlStringWhere((java.lang.String)strWfStatuses.get(k)));
				}

				sbSql.append(") ");
			}

			//WHERE句のデータの取得部分(登録区分の行抽出)
			if(strDataEntryDivs != null && strDataEntryDivs.size() > 0 ){
				sbSql.append("AND SEP_ENTRY_BASIC_DATA.DATA_ENTRY_DIV IN ( ");

				for (int k = 0; k < strDataEntryDivs.size(); k++)  {
					if (k > 0) {
						sbSql.append(", ");
					}
					sbSql.append(DataUtil.toSqlStringWhere((java.lang.String)strDataEntryDivs.get(k)));
				}

				sbSql.append(") ");
			}

			//SQLステートメントの抽出条件(共通抽出)WHERE要素の取得.
			if (strSelectUserDiv.equals("01")) {// 自身
				sbSql.append("AND ");
				sbSql.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_ENTRY_USER_CD = " + DataUtil.toSqlString(strSelectUserCd) + " ");
				sbSql.append("");
			}

			if (strSelectUserDiv.equals("02")) {// 所属組織
				sbSql.append("AND ");
				sbSql.append("SEP_AUTH.company_cd = SEP_ENTRY_BASIC_DATA.COMPANY_CD ");
				sbSql.append("AND ");
				sbSql.append("SEP_AUTH.department_cd = SEP_ENTRY_BASIC_DATA.ORGN_CD ");
			}

			if (strSelectUserDiv.equals("03")) {// 所属組織(下位組織含む)
				sbSql.append("AND ");
				sbSql.append("SEP_AUTH.company_cd = SEP_ENTRY_BASIC_DATA.COMPANY_CD ");
				sbSql.append("AND ");
				sbSql.append("SEP_AUTH.department_cd = SEP_ENTRY_BASIC_DATA.ORGN_CD ");
			}

			// 論理削除対応
			sbSql.append("AND ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");

			//WHERE要素のデータの取得(共通の検索条件)
			for(int i = 0;i < outputController.commonSearchCondition.size();i++){
				EntryDataOutputListIndicateDataExtractControllerObject whereArticles =
							(EntryDataOutputListIndicateDataExtractControllerObject)outputController.commonSearchCondition.get(i);

				if(whereArticles.strCOMMON_ARTICLE_DIV.equals("01")
					  && !(DataUtil.isNull(whereArticles.strCONDITION1) && DataUtil.isNull(whereArticles.strCONDITION2))){
					String strColName= getCommonClmName(whereArticles.strCOMMON_ARTICLE_DIV,true);

					if(!DataUtil.isNull(strColName)){
						strCONDITION2 = whereArticles.strCONDITION2;
						sbSql.append(DBNativeSqlCom.createCondition(
								strDBType,
								whereArticles.strOUTPUT_FORM_DATA_TYPE_DIV,
								"SEP_ENTRY_BASIC_DATA",
								strColName,
								whereArticles.strCONDITION1,
								strCONDITION2,
								getCommonSearchOperatorDiv(whereArticles.strCOMMON_ARTICLE_DIV)));
					}
				}

				if((whereArticles.strCOMMON_ARTICLE_DIV.equals("02"))
						&& !DataUtil.isNull(whereArticles.strCONDITION1)){
					String strColName= getCommonClmName(whereArticles.strCOMMON_ARTICLE_DIV,true);
					if(!DataUtil.isNull(strColName)){
						sbSql.append(DBNativeSqlCom.createCondition(
								strDBType,
								whereArticles.strOUTPUT_FORM_DATA_TYPE_DIV,
								"SEP_ENTRY_BASIC_DATA",
								strColName,
								whereArticles.strCONDITION1,
								strCONDITION2,
								getCommonSearchOperatorDiv(whereArticles.strCOMMON_ARTICLE_DIV)));
					}
				}
			}

			//WHERE要素のデータの取得(個別の検索条件)
			for(int i = 0;i < outputController.searchCondition.size();i++){
				EntryDataOutputListIndicateDataExtractControllerObject whereArticles =
								(EntryDataOutputListIndicateDataExtractControllerObject)outputController.searchCondition.get(i);
				sbSql.append(DBNativeSqlCom.createCondition(strDBType,
							whereArticles.strOUTPUT_FORM_DATA_TYPE_DIV,
							searchSetups[i].strOUTPUT_TBL_NAME,
							searchSetups[i].strOUTPUT_CLM_NAME,
							whereArticles.strCONDITION1,
							whereArticles.strCONDITION2,
							whereArticles.strCONDITION3,
							whereArticles.strCONDITION4,
							whereArticles.strOUTPUT_FORM_SEARCH_OPERATOR_DIV));
			}

		} catch(Exception e){
			this.throwScmSystemException(strMethodName, e, null);
		}finally{
			this.endDAO(strMethodName);
		}

		return sbSql.toString();
	}

	/**
	 * 指定されたテーブル・列を明細項目として持つ入力帳票を取得する.
	 * @param alParameterStringTableName テーブル名のリスト
	 * @param alParameterStringColumnName 列名のリスト
	 * @return 入力帳票情報のリスト
	 * @throws ScmSystemException
	 */
	@Override
	public ArrayList selectInputFormForListOutputFormCheck(ArrayList alParameterStringTableName, ArrayList alParameterStringColumnName)
																		throws ScmSystemException{

		// Lists input form versions whose detail items (HEAD_DETAIL_DIV 01) use one of the given
		// tables and one of the given columns and that have at least one current, undeleted entry.
		// There is one row per table, column, form, version and PULURAL_DETAIL_NUM, ordered by
		// form code and version.
		String strMethodName = this.getClass().getName() + ".selectInputFormForListOutputFormCheck";

		StringBuffer sbSql = null;
		ArrayList alRet = new ArrayList();

		try{

			sbSql = new StringBuffer();
			sbSql.append("SELECT ");
			// The INNER JOIN with SEP_ENTRY_BASIC_DATA keeps only setups whose form and version
			// have entries, and MAX aggregates PTTN_NO so it can stand beside the GROUP BY
			// columns.
			sbSql.append("MAX(SEP_ENTRY_BASIC_DATA.PTTN_NO), INPUT_TBL_NAME, INPUT_CLM_NAME, SEP_INPUT_FORM_SETUP.INPUT_FORM_CD, SEP_INPUT_FORM_SETUP.INPUT_FORM_VERSION_CD, PULURAL_DETAIL_NUM ");
			sbSql.append("FROM SEP_INPUT_FORM_SETUP ");
			sbSql.append("INNER JOIN ");
			sbSql.append("SEP_ENTRY_BASIC_DATA ");
			sbSql.append("ON ");
			sbSql.append("SEP_INPUT_FORM_SETUP.INPUT_FORM_CD = SEP_ENTRY_BASIC_DATA.INPUT_FORM_CD ");
			sbSql.append("AND SEP_INPUT_FORM_SETUP.INPUT_FORM_VERSION_CD = SEP_ENTRY_BASIC_DATA.INPUT_FORM_VERSION_CD ");
			sbSql.append("WHERE ");
			// The table and column lists are matched independently. A row qualifies when its table
			// is in the first list and its column in the second, even if they came from different
			// pairs. Example: tables A, B with columns X, Y also match A.Y.
			sbSql.append("INPUT_TBL_NAME IN" + DataUtil.toSqlInString(alParameterStringTableName) + " ");
			sbSql.append("AND INPUT_CLM_NAME IN" + DataUtil.toSqlInString(alParameterStringColumnName) + " ");
			sbSql.append("AND HEAD_DETAIL_DIV = " + DataUtil.toSqlStringValue("01"));
			sbSql.append("AND SEP_ENTRY_BASIC_DATA.HISTORY_NO = " + DataUtil.toSqlString(new BigDecimal(0L)) + " ");

			//論理削除対応
			sbSql.append("AND SEP_ENTRY_BASIC_DATA.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");

			sbSql.append("GROUP BY ");
			sbSql.append("INPUT_TBL_NAME, ");
			sbSql.append("INPUT_CLM_NAME, ");
			sbSql.append("SEP_INPUT_FORM_SETUP.INPUT_FORM_CD, ");
			sbSql.append("SEP_INPUT_FORM_SETUP.INPUT_FORM_VERSION_CD, ");
			sbSql.append("PULURAL_DETAIL_NUM ");
			sbSql.append("ORDER BY ");
			sbSql.append("SEP_INPUT_FORM_SETUP.INPUT_FORM_CD, ");
			sbSql.append("SEP_INPUT_FORM_SETUP.INPUT_FORM_VERSION_CD ");

			ResultSet rs = null;
			rs = this.executeQuery(sbSql.toString());

			while(rs.next()){
				//入力帳票チェック用ＤＡＯオブジェクトに格納
				MOutputFormMaintenanceCheckInputFormDAOObject	daoObject = new MOutputFormMaintenanceCheckInputFormDAOObject();
				// Values are read by label; the form code and version are selected qualified with
				// SEP_INPUT_FORM_SETUP, and getString finds them by their bare column names.
				daoObject.strTABLE_NAME = rs.getString("INPUT_TBL_NAME");
				daoObject.strCOLUMN_NAME = rs.getString("INPUT_CLM_NAME");
				daoObject.strINPUT_FORM_CD = rs.getString("INPUT_FORM_CD");
				daoObject.strINPUT_FORM_VERSION_CD = rs.getString("INPUT_FORM_VERSION_CD");
				daoObject.strPULURAL_DETAIL_NUM = rs.getString("PULURAL_DETAIL_NUM");

				alRet.add(daoObject);
			}
		}catch(Exception e){
			// The generated SQL text goes to throwScmSystemException together with the cause. If
			// that call returns normally, alRet is returned holding the rows collected so far.
			this.throwScmSystemException(strMethodName, e, "SQL: " + sbSql.toString());
		}
		return alRet;
	}

}
