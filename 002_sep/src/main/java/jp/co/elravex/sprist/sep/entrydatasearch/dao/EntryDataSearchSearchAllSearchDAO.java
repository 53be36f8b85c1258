package jp.co.elravex.sprist.sep.entrydatasearch.dao;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;

/**
 * Searches the current, non-deleted entry data of one input user whose input form is also not
 * deleted. SQL is built by concatenation, with every value going through DataUtil. The count and
 * the page fetch must apply the same filters, or paging totals will not match the rows returned.
 */
public class EntryDataSearchSearchAllSearchDAO extends SepDAO implements EntryDataSearchSearchAllSearchDAOIF
 {

		/**
		 * Counts the entry data matching the search conditions.
		 * @param entryUserCd input user CD
		 * @param patternNoFrom pattern No (from)
		 * @param patternNoTo pattern No (to)
		 * @param processCd process CD
		 * @param wfStatusList WF statuses
		 * @param dataEntryDivList data entry divisions
		 * @param entryDateFrom entry date (from)
		 * @param entryDateTo entry date (to)
		 * @return number of matching records
		 * @throws ScmSystemException on a system error
		 */
		@Override
		public long selectSearchDataCount(
			String entryUserCd,
			String patternNoFrom,
			String patternNoTo,
			String processCd,
			ArrayList wfStatusList,
			ArrayList dataEntryDivList,
			String entryDateFrom,
			String entryDateTo
		) throws ScmSystemException
		{
			String methodName="";
			ResultSet rs = null;
			long dataCount = 0;

			try
			{
				// Set first inside the try, so the error report and endDAO in finally both get the
				// qualified name.
				methodName = this.getClass().getName() + ".selectSearchDataCount";
				//open the DB connection
				this.startDAO(methodName);

				StringBuffer sbdSql = new StringBuffer();

				//build the SQL
				sbdSql.append("SELECT ");
				// COUNT on PTTN_NO counts only rows whose PTTN_NO is not null. Unlike
				// selectSearchData, this query has no SEP_M_SYS_PARAMETER join, so the count can
				// differ from the fetched rows if that parameter row is missing or duplicated.
				sbdSql.append("COUNT(SEP_ENTRY_BASIC_DATA.PTTN_NO) AS RECORD_COUNT ");
				sbdSql.append("FROM ");
				sbdSql.append("SEP_ENTRY_BASIC_DATA, ");
				sbdSql.append("SEP_M_INPUT_FORM ");
				sbdSql.append("WHERE ");
				sbdSql.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_CD = SEP_M_INPUT_FORM.INPUT_FORM_CD ");
				sbdSql.append("AND SEP_ENTRY_BASIC_DATA.INPUT_FORM_VERSION_CD = SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD ");
				sbdSql.append("AND SEP_M_INPUT_FORM.DELETE_FLG = " + DataUtil.toSqlString("0"));
				//input user CD
				sbdSql.append("AND SEP_ENTRY_BASIC_DATA.INPUT_FORM_ENTRY_USER_CD = " + DataUtil.toSqlString(entryUserCd) + " ");
				//current history only
				sbdSql.append("AND SEP_ENTRY_BASIC_DATA.HISTORY_NO = " + DataUtil.toSqlString(new BigDecimal(0L)) + " ");
				sbdSql.append("AND ");
				sbdSql.append("SEP_ENTRY_BASIC_DATA.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
				//pattern No
				if (!DataUtil.isNull(patternNoFrom))
				{
					sbdSql.append("AND ");
					// Both bounds go through the same NumberUtil conversion with width 10, so From
					// and To are compared with PTTN_NO in the same form.
					sbdSql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO >= " + DataUtil.toSqlString(NumberUtil.toFillNumberZero(NumberUtil.toNumberTypeZero(patternNoFrom), 10L)) + " ");
				}
				if (!DataUtil.isNull(patternNoTo))
				{
					sbdSql.append("AND ");
					sbdSql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO <= " + DataUtil.toSqlString(NumberUtil.toFillNumberZero(NumberUtil.toNumberTypeZero(patternNoTo), 10L)) + " ");
				}
				//process CD
				if (!DataUtil.isNull(processCd))
				{
					sbdSql.append("AND ");
					sbdSql.append("SEP_ENTRY_BASIC_DATA.PROCESS_CD = " + DataUtil.toSqlString(processCd) + " ");
				}
				//entry date (from)
				if (!DataUtil.isNull(entryDateFrom))
				{
					sbdSql.append("AND ");
					// From uses toDateTimeZero and To uses toDateTimeMax, so both end days fall
					// inside the range.
					sbdSql.append("SEP_ENTRY_BASIC_DATA.ENTRY_DATE >= " + DataUtil.toSqlString(DateUtil.toDateTimeZero(DateUtil.toDateType(entryDateFrom))) + " ");
				}
				//entry date (to)
				if (!DataUtil.isNull(entryDateTo))
				{
					sbdSql.append("AND ");
					sbdSql.append("SEP_ENTRY_BASIC_DATA.ENTRY_DATE <= " + DataUtil.toSqlString(DateUtil.toDateTimeMax(DateUtil.toDateType(entryDateTo))) + " ");
				}
				//data entry division
				if ( (dataEntryDivList != null) && (dataEntryDivList.size() > 0) )
				{
					sbdSql.append("AND SEP_ENTRY_BASIC_DATA.DATA_ENTRY_DIV IN ( ");
					for (int i = 0; i < dataEntryDivList.size(); i++)
					{
						//comma separator
						if ( i > 0 )
						{
							sbdSql.append(", ");
						}
						// Each element is cast to String; a non-String element throws
						// ClassCastException, which the catch below reports as a system error.
						sbdSql.append(DataUtil.toSqlStringWhere((String)dataEntryDivList.get(i)));
					}
					sbdSql.append(") ");
				}
				//WF status
				if ( (wfStatusList != null) && (wfStatusList.size() > 0) )
				{
					sbdSql.append("AND SEP_ENTRY_BASIC_DATA.WF_STATUS IN ( ");
					for (int i = 0; i < wfStatusList.size(); i++)
					{
						//comma separator
						if ( i > 0 )
						{
							sbdSql.append(", ");
						}
						sbdSql.append(DataUtil.toSqlStringWhere((String)wfStatusList.get(i)));
					}
					sbdSql.append(") ");
				}

				//execute the SQL
				rs = this.executeQuery(sbdSql.toString());

				//read the result
				if (rs.next())
				{
					// Read as text and parsed through double, so a value such as "12" or "12.0"
					// gives 12. If no row comes back, the count stays 0.
					dataCount = (long)Double.parseDouble(rs.getString("RECORD_COUNT"));
				}

			}
			catch (Exception e)
			{
				//system error handling
				this.throwScmSystemException(methodName, e, null);
			}
			finally
			{
				//close the DB connection
				this.endDAO(methodName);
			}

			return dataCount;
		}

		/**
		 * Fetches the entry data matching the search conditions for the current page.
		 * @param entryUserCd input user CD
		 * @param patternNoFrom pattern No (from)
		 * @param patternNoTo pattern No (to)
		 * @param processCd process CD
		 * @param wfStatusList WF statuses
		 * @param dataEntryDivList data entry divisions
		 * @param entryDateFrom entry date (from)
		 * @param entryDateTo entry date (to)
		 * @param pageCom PageCom object
		 * @return the records of the current page, or null when nothing matches
		 * @throws ScmSystemException on a system error
		 */
		@Override
		public EntryDataSearchSearchAllSearchDAOObject[] selectSearchData(
			String entryUserCd,
			String patternNoFrom,
			String patternNoTo,
			String processCd,
			ArrayList wfStatusList,
			ArrayList dataEntryDivList,
			String entryDateFrom,
			String entryDateTo,
			PageCom pageCom
		) throws ScmSystemException
		{
			String methodName="";
			ResultSet rs = null;
			EntryDataSearchSearchAllSearchDAOObject[] returnDataList = null;

			long lngStartPos = 0;
			long lngEndPos = 0;

			try
			{
				methodName = this.getClass().getName() + ".selectSearchData";
				//open the DB connection
				this.startDAO(methodName);

				StringBuffer sbdSql = new StringBuffer();

				//build the SQL
				sbdSql.append("SELECT ");
				sbdSql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO, ");
				sbdSql.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO, ");
				sbdSql.append("SEP_ENTRY_BASIC_DATA.PROCESS_CD, ");
				sbdSql.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_CD, ");
				sbdSql.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_VERSION_CD, ");
				sbdSql.append("SEP_M_INPUT_FORM.INPUT_FORM_DIV_NAME, ");
				sbdSql.append("SEP_M_INPUT_FORM.CANCEL_PTTN_FLG, ");
				// Joined only through the SYS_PARAMETER_CD filter, so every result row carries the
				// same parameter value. If no parameter row has that code, no entries are
				// returned. If several rows have it, each entry is repeated once per row.
				sbdSql.append("SEP_M_SYS_PARAMETER.SYS_PARAMETER_VALUE, ");	
				sbdSql.append("SEP_ENTRY_BASIC_DATA.DATA_ENTRY_DIV, ");
				sbdSql.append("SEP_ENTRY_BASIC_DATA.WF_STATUS, ");
				sbdSql.append("SEP_ENTRY_BASIC_DATA.WF_USE_DIV, ");
				sbdSql.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_ENTRY_USER_CD, ");
				sbdSql.append("SEP_ENTRY_BASIC_DATA.COMPANY_CD, ");
				sbdSql.append("SEP_ENTRY_BASIC_DATA.ORGN_CD, ");
				sbdSql.append("SEP_ENTRY_BASIC_DATA.ENTRY_DATE, ");
				sbdSql.append("SEP_ENTRY_BASIC_DATA.PTTN_SITUATION_FLG, ");
				sbdSql.append("SEP_ENTRY_BASIC_DATA.LAST_UPDATE_YMDHMS ");
				sbdSql.append("FROM ");
				sbdSql.append("SEP_ENTRY_BASIC_DATA, ");
				sbdSql.append("SEP_M_INPUT_FORM, ");
				sbdSql.append("SEP_M_SYS_PARAMETER ");
				sbdSql.append("WHERE ");
				sbdSql.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_CD = SEP_M_INPUT_FORM.INPUT_FORM_CD ");
				sbdSql.append("AND SEP_M_SYS_PARAMETER.SYS_PARAMETER_CD = " + DataUtil.toSqlString("11") + " ");
				sbdSql.append("AND SEP_ENTRY_BASIC_DATA.INPUT_FORM_VERSION_CD = SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD ");
				sbdSql.append("AND SEP_M_INPUT_FORM.DELETE_FLG = " + DataUtil.toSqlString("0"));
				//input user CD
				sbdSql.append("AND SEP_ENTRY_BASIC_DATA.INPUT_FORM_ENTRY_USER_CD = " + DataUtil.toSqlString(entryUserCd) + " ");
				//current history only
				sbdSql.append("AND SEP_ENTRY_BASIC_DATA.HISTORY_NO = " + DataUtil.toSqlString(new BigDecimal(0L)) + " ");
				sbdSql.append("AND ");
				sbdSql.append("SEP_ENTRY_BASIC_DATA.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
				//pattern No
				if (!DataUtil.isNull(patternNoFrom))
				{
					sbdSql.append("AND ");
					sbdSql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO >= " + DataUtil.toSqlString(NumberUtil.toFillNumberZero(NumberUtil.toNumberTypeZero(patternNoFrom), 10L)) + " ");
				}
				if (!DataUtil.isNull(patternNoTo))
				{
					sbdSql.append("AND ");
					sbdSql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO <= " + DataUtil.toSqlString(NumberUtil.toFillNumberZero(NumberUtil.toNumberTypeZero(patternNoTo), 10L)) + " ");
				}
				//process CD
				if (!DataUtil.isNull(processCd))
				{
					sbdSql.append("AND ");
					sbdSql.append("SEP_ENTRY_BASIC_DATA.PROCESS_CD = " + DataUtil.toSqlString(processCd) + " ");
				}
				//entry date (from)
				if (!DataUtil.isNull(entryDateFrom))
				{
					sbdSql.append("AND ");
					sbdSql.append("SEP_ENTRY_BASIC_DATA.ENTRY_DATE >= " + DataUtil.toSqlString(DateUtil.toDateTimeZero(DateUtil.toDateType(entryDateFrom))) + " ");
				}
				//entry date (to)
				if (!DataUtil.isNull(entryDateTo))
				{
					sbdSql.append("AND ");
					sbdSql.append("SEP_ENTRY_BASIC_DATA.ENTRY_DATE <= " + DataUtil.toSqlString(DateUtil.toDateTimeMax(DateUtil.toDateType(entryDateTo))) + " ");
				}
				//WF status
				if ( (wfStatusList != null) && (wfStatusList.size() > 0) )
				{
					sbdSql.append("AND SEP_ENTRY_BASIC_DATA.WF_STATUS IN ( ");
					for (int i = 0; i < wfStatusList.size(); i++)
					{
						//comma separator
						if ( i > 0 )
						{
							sbdSql.append(", ");
						}
						sbdSql.append(DataUtil.toSqlStringWhere((String)wfStatusList.get(i)));
					}
					sbdSql.append(") ");
				}
				//data entry division
				if ( (dataEntryDivList != null) && (dataEntryDivList.size() > 0) )
				{
					sbdSql.append("AND SEP_ENTRY_BASIC_DATA.DATA_ENTRY_DIV IN ( ");
					for (int i = 0; i < dataEntryDivList.size(); i++)
					{
						//comma separator
						if ( i > 0 )
						{
							sbdSql.append(", ");
						}
						sbdSql.append(DataUtil.toSqlStringWhere((String)dataEntryDivList.get(i)));
					}
					sbdSql.append(") ");
				}
				//the sort key and direction go straight into ORDER BY: column names and asc/desc only
				if ((pageCom != null) && (!DataUtil.isNull(pageCom.getSortKey()) && !pageCom.getSortKey().matches("[A-Za-z0-9_.,\\s]+")
						|| !DataUtil.isNull(pageCom.getSortDiv()) && !pageCom.getSortDiv().trim().matches("(?i)asc|desc")))
				{
					throw new IllegalArgumentException("invalid sort value");
				}
				//ORDER BY from the PageCom object
				if ((pageCom != null) && (!DataUtil.isNull(pageCom.getSortKey())))
				{
					// The sort key goes into the SQL exactly as given. It must be column names the
					// query can resolve.
					sbdSql.append("ORDER BY " + pageCom.getSortKey() + " ");
					//ASC/DESC
					if (!DataUtil.isNull(pageCom.getSortDiv()))
					{
						// The direction follows the whole key text, so with a key "A, B" and
						// "desc" only B is descending.
						sbdSql.append(" " + pageCom.getSortDiv());
					}
					//pattern No as secondary sort key
					if (!pageCom.getSortKey().equals("SEP_ENTRY_BASIC_DATA.PTTN_NO"))
					{
						sbdSql.append(", SEP_ENTRY_BASIC_DATA.PTTN_NO ");
						//ASC/DESC
						if (!DataUtil.isNull(pageCom.getSortDiv()))
						{
							sbdSql.append(" " + pageCom.getSortDiv());
						}
					}
				}
				else
				{
					//default sort: ascending
					if (DataUtil.isNull(pageCom.getSortDiv()))
					{
						// The default "asc" is written into the caller's PageCom, so the caller
						// sees it after return.
						pageCom.setSortDiv("asc");
					}
					sbdSql.append("ORDER BY ");
					//by pattern No
					sbdSql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO " + pageCom.getSortDiv() + " ");
				}

				//execute the SQL
				rs = this.executeQuery(sbdSql.toString());

				//read the result
				ArrayList tmpResultList2 = new ArrayList();
				// All matching rows are loaded into memory. Paging is done here in Java, not in
				// the database.
				while(rs.next())
				{
					EntryDataSearchSearchAllSearchDAOObject dto = new EntryDataSearchSearchAllSearchDAOObject();

					dto.strPTTN_NO = DataUtil.toString(rs.getString("PTTN_NO"));
					dto.bdecHISTORY_NO = NumberUtil.toNumberTypeZero(rs.getBigDecimal("HISTORY_NO"));
					dto.strPROCESS_CD = DataUtil.toString(rs.getString("PROCESS_CD"));
					dto.strINPUT_FORM_CD = DataUtil.toString(rs.getString("INPUT_FORM_CD"));
					dto.strINPUT_FORM_VERSION_CD = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_CD"));
					dto.strINPUT_FORM_DIV_NAME = DataUtil.toString(rs.getString("INPUT_FORM_DIV_NAME"));
					dto.strDATA_ENTRY_DIV = DataUtil.toString(rs.getString("DATA_ENTRY_DIV"));
					dto.strWF_STATUS = DataUtil.toString(rs.getString("WF_STATUS"));
					dto.strWF_USE_DIV = DataUtil.toString(rs.getString("WF_USE_DIV"));
					dto.strINPUT_FORM_ENTRY_USER_CD = DataUtil.toString(rs.getString("INPUT_FORM_ENTRY_USER_CD"));
					dto.strCOMPANY_CD = DataUtil.toString(rs.getString("COMPANY_CD"));
					dto.strORGN_CD = DataUtil.toString(rs.getString("ORGN_CD"));
					dto.strPTTN_SITUATION_FLG = DataUtil.toString(rs.getString("PTTN_SITUATION_FLG"));
					dto.strENTRY_DATE = DataUtil.toString(rs.getString("ENTRY_DATE"));
					dto.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));

					dto.strCANCEL_PTTN_FLG = DataUtil.toString(rs.getString("CANCEL_PTTN_FLG"));
					dto.strSYS_PARAMETER_VALUE = DataUtil.toString(rs.getString("SYS_PARAMETER_VALUE"));


					tmpResultList2.add(dto);

				}

						// When nothing matches, the method returns null rather than an empty
						// array.
						if (tmpResultList2.size() > 0)
						{
							//range of the current page
							lngStartPos = pageCom.PageStartPosCalc(tmpResultList2.size());
							lngEndPos = pageCom.PageEndPosCalc(tmpResultList2.size());

							returnDataList = new EntryDataSearchSearchAllSearchDAOObject[(int)(lngEndPos - lngStartPos)];
							//copy the records of the current page
							for(int i=0; i<(int)(lngEndPos - lngStartPos); i++){
								returnDataList[i] = (EntryDataSearchSearchAllSearchDAOObject)tmpResultList2.get((int)lngStartPos + i);
							}
						}

			}
			catch (Exception e)
			{
				//system error handling
				this.throwScmSystemException(methodName, e, null);
			}
			finally
			{
				//close the DB connection
				this.endDAO(methodName);
			}

			return returnDataList;
		}

 }
