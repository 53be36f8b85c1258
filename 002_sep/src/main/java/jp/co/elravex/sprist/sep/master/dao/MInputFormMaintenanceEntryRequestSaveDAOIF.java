package jp.co.elravex.sprist.sep.master.dao;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHInputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHInputFormAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHInputFormCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHInputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHInputFormCommonExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHInputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHInputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHInputFormInitValDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHInputFormMainteAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHLInputFormSelectDAOObject;

/**
 * Save DAO for the request workflow. Writes go to the H_ tables, and reads take them back by
 * session ID. Its methods throw DataAccessException, unlike the sibling DAOs, which use
 * ScmSystemException.
 */
public interface MInputFormMaintenanceEntryRequestSaveDAOIF 	 extends SepDAOIF {
	/**
	 * Clears every work table row tied to the given session ID. The other delete on this interface
	 * clears one named table for the session.
	 */
	public void deleteAllWorkTable(String _strSessionId) throws DataAccessException;
	public void deleteWorkTable(String _strTableName,String _strSessionId) throws DataAccessException;
	public void insertHInputForm(SepHInputFormDAOObject daoObject) throws DataAccessException;	
	public void insertHInputFormSetup(SepHInputFormSetupDAOObject daoObject) throws DataAccessException;	
	public void insertHInputFormCommonArticle(SepHInputFormCommonArticleDAOObject daoObject) throws DataAccessException;	
	public void insertHInputFormCommonExtract(SepHInputFormCommonExtractDAOObject daoObject) throws DataAccessException;	
	public void insertHInputFormInitVal(SepHInputFormInitValDAOObject daoObject) throws DataAccessException;	
	public void insertHInputFormAutoNo(SepHInputFormAutoNoDAOObject daoObject) throws DataAccessException;	
	public void insertHInputFormDataExtract(SepHInputFormDataExtractDAOObject daoObject) throws DataAccessException;	
	public void insertHInputFormAuth(SepHInputFormAuthDAOObject daoObject) throws DataAccessException;	
	public void insertHInputFormMainteAuth(SepHInputFormMainteAuthDAOObject daoObject) throws DataAccessException;	
	public void insertHLInputFormSelect(SepHLInputFormSelectDAOObject daoObject) throws DataAccessException;
	
	/**
	 * Returns a single object, not an array, so at most one H_INPUTFORM row is expected per
	 * session.
	 */
	public SepHInputFormDAOObject selectHInputForm(String _strSessionId) throws DataAccessException;	
	/**
	 * Only the setup and auth selects take a second filter, a division, besides the session ID.
	 */
	public SepHInputFormSetupDAOObject[] selectHInputFormSetup(String _strSessionId,String _strHeadDetailDiv) throws DataAccessException;	
	public SepHInputFormCommonArticleDAOObject[] selectHInputFormCommonArticle(String _strSessionId) throws DataAccessException;	
	public SepHInputFormCommonExtractDAOObject[] selectHInputFormCommonExtract(String _strSessionId) throws DataAccessException;	
	public SepHInputFormInitValDAOObject[] selectHInputFormInitVal(String _strSessionId) throws DataAccessException;	
	public SepHInputFormAutoNoDAOObject[] selectHInputFormAutoNo(String _strSessionId) throws DataAccessException;	
	public SepHInputFormDataExtractDAOObject[] selectHInputFormDataExtract(String _strSessionId) throws DataAccessException;	
	/**
	 * The authority division narrows the auth rows returned for the session.
	 */
	public SepHInputFormAuthDAOObject[] selectHInputFormAuth(String _strSessionId,String _strInputFormAuthDiv) throws DataAccessException;	
	public SepHInputFormMainteAuthDAOObject[] selectHInputFormMainteAuth(String _strSessionId) throws DataAccessException;	
	public SepHLInputFormSelectDAOObject[] selectHLInputFormSelect(String _strSessionId) throws DataAccessException;
	/**
	 * The category insert and select sit apart from the other H_ table pairs but follow the same
	 * session-ID keying.
	 */
	public void insertHInputFormCategory(SepHInputFormCategoryDAOObject daoObject) throws DataAccessException;
	public SepHInputFormCategoryDAOObject[] selectHInputFormCategory(String _strSessionId) throws DataAccessException;
	/**
	 * This is the only select here keyed by form code and version code instead of the session, so
	 * entry basic data is read per form version.
	 */
	public SepEntryBasicDataDAOObject[] selectEntryBasicData(String inputFormCd,String inputFormVersionCd) throws DataAccessException;
}
