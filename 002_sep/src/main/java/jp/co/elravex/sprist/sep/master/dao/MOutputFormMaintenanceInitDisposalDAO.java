/*
 * Lists the output forms for the maintenance screen's initial display as code and name pairs.
 * selectMOutputForm builds one SELECT whose shape depends on the caller's authority. A SEP super
 * user sees every form with DELETE_FLG '0'. Any other user sees only the forms returned by the
 * maintenance-authority subquery from DBNativeSqlCom. Both shapes filter on one category code,
 * using a fixed code when none is given, and order by category sort number and then form code.
 * Rows are copied into EntryDataOutputInitDisposalDAOObject instances and returned as an array,
 * with the work done between startDAO and endDAO.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepMOutputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.UserAuthConditionInfo;
import jp.co.elravex.sprist.sep.entrydataoutput.dao.EntryDataOutputInitDisposalDAOObject;

/**
 *  出力帳票保守（初期表示）DAOクラス
 *
 *
 */
public class MOutputFormMaintenanceInitDisposalDAO extends SepDAO implements
		MOutputFormMaintenanceInitDisposalDAOIF {
	/**
	 * 出力帳票マスタの取得処理
	 * <br>・カテゴリ未選択の場合は共通のみの帳票を表示する
	 *
	 * @param OutputFormCategoryCd 帳票分類コード
	 * @return 出力帳票マスタの情報
	 */
	public SepMOutputFormDAOObject[] selectMOutputForm(String OutputFormCategoryCd, UserAuthConditionInfo userInfo, ArrayList selectOutputFormList) throws ScmSystemException {
		//メソッド名のセット
		String strMethodName = this.getClass().getName() + ".selectMOutputForm";

		//SQL文格納用変数の宣言
		StringBuffer sbSql = null;

		//戻り値用変数の宣言
		ResultSet objResultSet = null;
		// Declared as SepMOutputFormDAOObject[] but filled with an
		// EntryDataOutputInitDisposalDAOObject array, which compiles only because that class is a
		// subtype.
		SepMOutputFormDAOObject[] objList = null;

		//取得結果格納用リストの宣言
		ArrayList lstList = null;
		try {
			//DAO共通処理
			this.startDAO(strMethodName);

			//変数の初期化
			lstList = new ArrayList();
			sbSql = new StringBuffer();

			//ユーザーの権限の判断
			if(userInfo.isSepSuperUser()){
				//SepSuperUserの場合
				sbSql.append("SELECT ");
				// Only the code and name columns are selected, because the row loop below reads
				// nothing else.
				sbSql.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD,");
				sbSql.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_DIV_NAME ");
				sbSql.append("FROM SEP_M_OUTPUT_FORM ");
				// The LEFT JOIN keeps the form side, but the WHERE clause compares a category
				// column, so forms with no category row are still excluded.
				sbSql.append("LEFT JOIN ");
				sbSql.append("SEP_OUTPUT_FORM_CATEGORY ");
				sbSql.append("ON ");
				sbSql.append("SEP_OUTPUT_FORM_CATEGORY.OUTPUT_FORM_CD = SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD ");
				sbSql.append("WHERE SEP_M_OUTPUT_FORM.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
				//帳票カテゴリが未指定の場合
				if(DataUtil.isNull(OutputFormCategoryCd))
				{
					// With no category chosen, both branches use the same fixed category code
					// literal, so the two user types get the same default filter.
					sbSql.append("AND SEP_OUTPUT_FORM_CATEGORY.OUTPUT_FORM_CATEGORY_CD = " + DataUtil.toSqlString("20000000000000000000") + " ");
				}
				//帳票カテゴリを選択している場合
				else
					sbSql.append("AND SEP_OUTPUT_FORM_CATEGORY.OUTPUT_FORM_CATEGORY_CD = " + DataUtil.toSqlString(OutputFormCategoryCd) + " ");
				sbSql.append("ORDER BY ");
				sbSql.append("SEP_OUTPUT_FORM_CATEGORY.OUTPUT_FORM_CATEGORY_SORT_NO, ");//帳票分類カテゴリ表示順
				sbSql.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD ");
			}
			else{
				//SepSuperUserでない場合
				sbSql.append("SELECT ");
				sbSql.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD, ");
				sbSql.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_DIV_NAME ");
				sbSql.append("FROM ");
				sbSql.append("SEP_M_OUTPUT_FORM, ");
				sbSql.append("( ");

				//保守権限を持つ出力帳票一覧を取得するSQL
				String sql_selectOutputFormAuth = DBNativeSqlCom.createOutputFormMainteAuthList(userInfo, selectOutputFormList);
				// The subquery text is spliced in unchanged and aliased
				// SEP_OUTPUT_FORM_MAINTE_AUTH below, so it must yield an OUTPUT_FORM_CD column.
				sbSql.append(sql_selectOutputFormAuth);

				sbSql.append(") SEP_OUTPUT_FORM_MAINTE_AUTH ");
				sbSql.append("LEFT JOIN ");
				sbSql.append("SEP_OUTPUT_FORM_CATEGORY ");
				sbSql.append("ON ");
				sbSql.append("SEP_OUTPUT_FORM_CATEGORY.OUTPUT_FORM_CD = SEP_OUTPUT_FORM_MAINTE_AUTH.OUTPUT_FORM_CD ");
				sbSql.append("WHERE ");
				sbSql.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD = SEP_OUTPUT_FORM_MAINTE_AUTH.OUTPUT_FORM_CD ");
				sbSql.append("AND ");
				//帳票カテゴリを選択している場合
				if (!DataUtil.isNull(OutputFormCategoryCd))
				{
					sbSql.append("SEP_OUTPUT_FORM_CATEGORY.OUTPUT_FORM_CATEGORY_CD = " + DataUtil.toSqlString(OutputFormCategoryCd) + " ");
				}
				//帳票カテゴリが未指定の場合
				else
					sbSql.append("SEP_OUTPUT_FORM_CATEGORY.OUTPUT_FORM_CATEGORY_CD = " + DataUtil.toSqlString("20000000000000000000") + " ");
				sbSql.append("ORDER BY ");
				sbSql.append("SEP_OUTPUT_FORM_CATEGORY.OUTPUT_FORM_CATEGORY_SORT_NO, ");//帳票分類カテゴリ表示順
				sbSql.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD ");
			}

			//SQL文の実行
			objResultSet = this.executeQuery(sbSql.toString());

			//行を追加
			while (objResultSet.next())
			{
				//DO配列の格納
				EntryDataOutputInitDisposalDAOObject objDO = new EntryDataOutputInitDisposalDAOObject();
				objDO.strOUTPUT_FORM_CD = DataUtil.toString(objResultSet.getString("OUTPUT_FORM_CD"));
				objDO.strOUTPUT_FORM_DIV_NAME  = DataUtil.toString(objResultSet.getString("OUTPUT_FORM_DIV_NAME"));
				lstList.add(objDO);
			}

			//lstListをDO配列に変換して返す
			objList = (EntryDataOutputInitDisposalDAOObject[])lstList.toArray(new EntryDataOutputInitDisposalDAOObject[lstList.size()]);
		}
		catch (Exception e){
			// Failures, including SQL errors, go to throwScmSystemException with the user code as
			// context, and endDAO still runs in finally.
			this.throwScmSystemException(strMethodName, e, "_strUserId="+ userInfo.getUserCd());
		}
		finally {
			//DAO共通処理
			this.endDAO(strMethodName);
		}

		//取得結果を返す
		return objList;
	}
}
