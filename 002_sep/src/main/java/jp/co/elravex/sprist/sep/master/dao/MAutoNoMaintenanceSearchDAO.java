/*
 * Lists auto-numbering master records for a search screen, in two steps that must use the same
 * criteria: selectDataCount returns how many rows match, and selectData returns one page of them.
 * Both build the same SQL from the same inputs: the master table left-joined to its name table for
 * the requested locale, live rows only (DELETE_FLG '0'), and optional name, number-range,
 * digit-count, prefix and suffix filters. selectData also orders the rows using the PageCom sort
 * settings, which pass through isSortKey and toSortDiv before reaching the SQL. It then reads
 * every matching row and cuts out the page positions that PageCom computes.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepMAutoNoDAOObject;

/**
 * 自動採番検索のDAO。
 * 
 */
public class MAutoNoMaintenanceSearchDAO extends SepDAO implements
    MAutoNoMaintenanceSearchDAOIF {

  /**
   * 検索条件に該当する条件の件数を返す。
   * 
   * @param inLocaleId
   *          言語コード
   * @param inSearchInfo
   *          検索条件
   * @param inFromNo
   *          範囲指定の開始値
   * @param inToNo
   *          範囲指定の終了値
   * @return 検索結果件数
   * @throws ScmSystemException
   *           within a DAO
   */
  public long selectDataCount(String inLocaleId,
      SepMAutoNoDAOObject inSearchInfo, BigDecimal inFromNo,
      BigDecimal inToNo) throws ScmSystemException {
    String methodName = this.getClass().getName() + "." + "selectDataCount";
    ResultSet rest = null;
    StringBuffer sql = null;
    long recordCount = 0;

    try {
      startDAO(methodName);
      sql = new StringBuffer();

      sql.append("SELECT ");
      sql.append("COUNT(SEP_M_AUTO_NO.AUTO_NO_CD) AS RECORD_COUNT ");
      sql.append("FROM ");
      sql.append("SEP_M_AUTO_NO ");
      // The left join keeps master rows that have no name in this locale, but a non-empty name
      // filter in the WHERE clause drops those rows again because INDICATE_NAME is null for them.
      sql.append("LEFT JOIN SEP_L_AUTO_NO ");
      sql.append("ON SEP_M_AUTO_NO.AUTO_NO_CD = SEP_L_AUTO_NO.AUTO_NO_CD ");
      sql.append("AND AUTO_NO_DIV_NAME = ARTICLE_CD ");
      sql.append("AND LOCALE_ID = " + DataUtil.toSqlString(inLocaleId)
          + " ");
      sql.append("WHERE ");
      sql.append("DELETE_FLG = " + DataUtil.toSqlString("0")
          + " ");
      // The three string criteria are compared with equals, so the caller must pass them as
      // non-null, using "" to mean no filter; a null BigDecimal means no filter.
      if (!inSearchInfo.strAUTO_NO_DIV_NAME.equals(""))
        sql.append("AND SEP_L_AUTO_NO.INDICATE_NAME LIKE "
            + DataUtil.toSqlLikeString(inSearchInfo.strAUTO_NO_DIV_NAME)
            + " ");
      if (inFromNo != null)
        sql.append("AND AUTO_NO_NO >= " + DataUtil.toSqlString(inFromNo) + " ");
      if (inToNo != null)
        sql.append("AND AUTO_NO_NO <= " + DataUtil.toSqlString(inToNo) + " ");
      if (inSearchInfo.bdecAUTO_NO_DIGIT_COUNT != null)
        sql.append("AND AUTO_NO_DIGIT_COUNT = "
            + DataUtil.toSqlString(inSearchInfo.bdecAUTO_NO_DIGIT_COUNT) + " ");
      if (!inSearchInfo.strNO_PREFIX.equals(""))
        sql.append("AND NO_PREFIX LIKE "
            + DataUtil.toSqlLikeString(inSearchInfo.strNO_PREFIX) + " ");
      if (!inSearchInfo.strNO_SURFIX.equals(""))
        sql.append("AND NO_SURFIX LIKE "
            + DataUtil.toSqlLikeString(inSearchInfo.strNO_SURFIX) + " ");

      rest = super.executeQuery(sql.toString());

      // COUNT returns a single row, so the loop assigns once. Parsing through double accepts forms
      // such as "12" or "12.0" and truncates to 12.
      while (rest.next()) {
        recordCount = (long) Double.parseDouble(rest
            .getString("RECORD_COUNT"));
      }
    } catch (Exception e) {
      // Any failure, including SQL errors, is rethrown as ScmSystemException; endDAO in finally
      // runs on both the normal and the failing path.
      throwScmSystemException(methodName, e, "");
    } finally {
      endDAO(methodName);
    }

    return recordCount;
  }

  /**
   * 検索条件に該当する一覧を返す。
   * 
   * @param inLocaleId
   *          言語コード
   * @param inSearchInfo
   *          検索条件
   * @param inFromNo
   *          範囲指定の開始値
   * @param inToNo
   *          範囲指定の終了値
   * @param inPageCom
   *          ページング情報
   * @return SepMAutoNoDAOObject[]
   * @throws ScmSystemException
   *           within a DAO
   */
  public SepMAutoNoDAOObject[] selectData(String inLocaleId,
      SepMAutoNoDAOObject inSearchInfo, BigDecimal inFromNo,
      BigDecimal inToNo, PageCom inPageCom) throws ScmSystemException {
    String methodName = this.getClass().getName() + "." + "selectData";
    ResultSet rest = null;
    StringBuffer sql = null;
    long fromPosition = 0;
    long toPosition = 0;
    ArrayList tmpArrayList = null;
    SepMAutoNoDAOObject DATAOBJPOJO = null;
    SepMAutoNoDAOObject[] returnArray = null;

    try {
      startDAO(methodName);
      sql = new StringBuffer();

      sql.append("SELECT ");
      sql.append("SEP_M_AUTO_NO.AUTO_NO_CD, ");
      sql.append("SEP_L_AUTO_NO.INDICATE_NAME AS AUTO_NO_DIV_NAME, ");
      sql.append("SEP_M_AUTO_NO.AUTO_NO_NO, ");
      sql.append("SEP_M_AUTO_NO.AUTO_NO_ADD_VAL, ");
      sql.append("SEP_M_AUTO_NO.AUTO_NO_DIGIT_COUNT, ");
      sql.append("SEP_M_AUTO_NO.NO_PREFIX, ");
      sql.append("SEP_M_AUTO_NO.NO_SURFIX, ");
      sql.append("SEP_M_AUTO_NO.LAST_UPDATE_USER_CD, ");
      sql.append("SEP_M_AUTO_NO.LAST_UPDATE_YMDHMS ");
      sql.append("FROM ");
      sql.append("SEP_M_AUTO_NO ");
      sql.append("LEFT JOIN SEP_L_AUTO_NO ");
      sql.append("ON SEP_M_AUTO_NO.AUTO_NO_CD = SEP_L_AUTO_NO.AUTO_NO_CD ");
      sql.append("AND AUTO_NO_DIV_NAME = ARTICLE_CD ");
      sql.append("AND LOCALE_ID = " + DataUtil.toSqlString(inLocaleId)
          + " ");
      sql.append("WHERE ");
      sql.append("DELETE_FLG = " + DataUtil.toSqlString("0")
          + " ");
      if (!inSearchInfo.strAUTO_NO_DIV_NAME.equals(""))
        sql.append("AND SEP_L_AUTO_NO.INDICATE_NAME LIKE "
            + DataUtil.toSqlLikeString(inSearchInfo.strAUTO_NO_DIV_NAME)
            + " ");
      if (inFromNo != null)
        sql.append("AND SEP_M_AUTO_NO.AUTO_NO_NO >= "
            + DataUtil.toSqlString(inFromNo) + " ");
      if (inToNo != null)
        sql.append("AND SEP_M_AUTO_NO.AUTO_NO_NO <= "
            + DataUtil.toSqlString(inToNo) + " ");
      if (inSearchInfo.bdecAUTO_NO_DIGIT_COUNT != null)
        sql.append("AND SEP_M_AUTO_NO.AUTO_NO_DIGIT_COUNT = "
            + DataUtil.toSqlString(inSearchInfo.bdecAUTO_NO_DIGIT_COUNT)
            + " ");
      if (!inSearchInfo.strNO_PREFIX.equals(""))
        sql.append("AND SEP_M_AUTO_NO.NO_PREFIX LIKE "
            + DataUtil.toSqlLikeString(inSearchInfo.strNO_PREFIX) + " ");
      if (!inSearchInfo.strNO_SURFIX.equals(""))
        sql.append("AND SEP_M_AUTO_NO.NO_SURFIX LIKE "
            + DataUtil.toSqlLikeString(inSearchInfo.strNO_SURFIX) + " ");
      // A custom sort key is used only if it passes isSortKey. When the key is not the code
      // column, AUTO_NO_CD is added as a second key in the same direction, so rows with equal keys
      // keep a stable order between page requests.
      if (inPageCom != null
          && !DataUtil.isNull(inPageCom.getSortKey())
          && isSortKey(inPageCom.getSortKey())) {
        String sortDiv = toSortDiv(inPageCom.getSortDiv());
        sql.append(" ORDER BY " + inPageCom.getSortKey() + " ");
        if (sortDiv.length() > 0)
          sql.append(" " + sortDiv);
        if (!inPageCom.getSortKey().equals(
            "SEP_M_AUTO_NO.AUTO_NO_CD")) {
          sql.append(", SEP_M_AUTO_NO.AUTO_NO_CD ");
          if (sortDiv.length() > 0)
            sql.append(" " + sortDiv);
        }
      } else {
        // This fallback writes "asc" back into the caller's PageCom when no direction was set, so
        // later reads of getSortDiv see it.
        if (DataUtil.isNull(inPageCom.getSortDiv()))
          inPageCom.setSortDiv("asc");

        sql.append(" ORDER BY ");
        sql.append("SEP_M_AUTO_NO.AUTO_NO_CD "
            + toSortDiv(inPageCom.getSortDiv()) + " ");
      }
      rest = super.executeQuery(sql.toString());
      tmpArrayList = new ArrayList();

      // Every matching row is loaded before paging, so memory use grows with the full result size,
      // not the page size.
      while (rest.next()) {
        // データベースの値を保持するオブジェクトの作成
        DATAOBJPOJO = new SepMAutoNoDAOObject();

        DATAOBJPOJO.strAUTO_NO_CD = rest.getString("AUTO_NO_CD");
        DATAOBJPOJO.strAUTO_NO_DIV_NAME = DataUtil.toString(rest.getString("AUTO_NO_DIV_NAME"));
        DATAOBJPOJO.bdecAUTO_NO_NO = rest.getBigDecimal("AUTO_NO_NO");
        DATAOBJPOJO.bdecAUTO_NO_ADD_VAL = rest
            .getBigDecimal("AUTO_NO_ADD_VAL");
        DATAOBJPOJO.bdecAUTO_NO_DIGIT_COUNT = rest
            .getBigDecimal("AUTO_NO_DIGIT_COUNT");
        // A null prefix or suffix becomes "", which keeps the same empty-means-none convention the
        // search criteria use.
        if (rest.getString("NO_PREFIX") == null) {
          DATAOBJPOJO.strNO_PREFIX = "";
        } else {
          DATAOBJPOJO.strNO_PREFIX = rest.getString("NO_PREFIX");
        }
        if (rest.getString("NO_SURFIX") == null) {
          DATAOBJPOJO.strNO_SURFIX = "";
        } else {
          DATAOBJPOJO.strNO_SURFIX = rest.getString("NO_SURFIX");
        }
        DATAOBJPOJO.strLAST_UPDATE_USER_CD = rest
            .getString("LAST_UPDATE_USER_CD");
        DATAOBJPOJO.strLAST_UPDATE_YMDHMS = rest
            .getString("LAST_UPDATE_YMDHMS");

        tmpArrayList.add(DATAOBJPOJO);
      }
      // If the page methods returned 20 and 30, indices 20 to 29 of the list are copied into a
      // 10-element array. When no rows match, returnArray stays null rather than empty, so callers
      // must check for null.
      if (tmpArrayList.size() > 0) {
        fromPosition = inPageCom.PageStartPosCalc(tmpArrayList
            .size());
        toPosition = inPageCom.PageEndPosCalc(tmpArrayList.size());

        returnArray = new SepMAutoNoDAOObject[(int) (toPosition - fromPosition)];

        for (int i = 0; i < (int) (toPosition - fromPosition); i++) {
          returnArray[i] = (SepMAutoNoDAOObject) tmpArrayList
              .get((int) fromPosition + i);
        }
      }
    } catch (Exception e) {
      throwScmSystemException(methodName, e, "");
    } finally {
      endDAO(methodName);
    }

    return (returnArray);
  }

  /**
   * Only letters, digits, underscore and dot are allowed because the key is pasted straight into
   * ORDER BY. For example, "SEP_M_AUTO_NO.NO_PREFIX" passes, while "AUTO_NO_NO desc" fails on the
   * space and falls back to ordering by code.
   */
  private static boolean isSortKey(String inSortKey) {
    return inSortKey.matches("[A-Za-z0-9_.]+");
  }

  /**
   * Returns the trimmed value only when it is asc or desc in any letter case, so " DESC " becomes
   * "DESC". Null or any other text gives "", and the ORDER BY clause is then written without a
   * direction.
   */
  private static String toSortDiv(String inSortDiv) {
    if (inSortDiv == null) {
      return "";
    }
    String div = inSortDiv.trim();
    if (div.equalsIgnoreCase("asc") || div.equalsIgnoreCase("desc")) {
      return div;
    }
    return "";
  }
}
