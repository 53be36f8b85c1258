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
 * Save DAO for the request workflow. Writes go to the H_ tables, and reads take them back by form
 * number. Its methods throw DataAccessException, unlike the sibling DAOs, which use
 * ScmSystemException.
 */
public interface MInputFormMaintenanceEntryRequestSaveDAOIF 	 extends SepDAOIF {
	/**
	 * Clears every work table row tied to the given uuid. The other delete on this interface is
	 * keyed by form number and user key instead.
	 */
	public void deleteAllWorkTable(String uuid) throws DataAccessException;
	public void deleteWorkTable(String inputFormNo,String userKey) throws DataAccessException;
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
	 * Returns a single object, not an array, so at most one H_INPUTFORM row is expected per form
	 * number.
	 */
	public SepHInputFormDAOObject selectHInputForm(String inputformNo) throws DataAccessException;	
	/**
	 * Only the setup and auth selects take a second filter, a code, besides the form number.
	 */
	public SepHInputFormSetupDAOObject[] selectHInputFormSetup(String inputformNo,String ProccedingsCode) throws DataAccessException;	
	public SepHInputFormCommonArticleDAOObject[] selectHInputFormCommonArticle(String inputformNo) throws DataAccessException;	
	public SepHInputFormCommonExtractDAOObject[] selectHInputFormCommonExtract(String inputformNo) throws DataAccessException;	
	public SepHInputFormInitValDAOObject[] selectHInputFormInitVal(String inputformNo) throws DataAccessException;	
	public SepHInputFormAutoNoDAOObject[] selectHInputFormAutoNo(String inputformNo) throws DataAccessException;	
	public SepHInputFormDataExtractDAOObject[] selectHInputFormDataExtract(String inputformNo) throws DataAccessException;	
	/**
	 * The authCode filter narrows the auth rows returned for the form.
	 */
	public SepHInputFormAuthDAOObject[] selectHInputFormAuth(String inputformNo,String authCode) throws DataAccessException;	
	public SepHInputFormMainteAuthDAOObject[] selectHInputFormMainteAuth(String inputformNo) throws DataAccessException;	
	public SepHLInputFormSelectDAOObject[] selectHLInputFormSelect(String inputformNo) throws DataAccessException;
	/**
	 * The category insert and select sit apart from the other H_ table pairs but follow the same
	 * form-number keying.
	 */
	public void insertHInputFormCategory(SepHInputFormCategoryDAOObject daoObject) throws DataAccessException;
	public SepHInputFormCategoryDAOObject[] selectHInputFormCategory(String inputformNo) throws DataAccessException;
	/**
	 * This is the only select here that also takes a version number, so entry basic data is read
	 * per form version.
	 */
	public SepEntryBasicDataDAOObject[] selectEntryBasicData(String inputformNo,String verNo) throws DataAccessException;
}
