/*
 * Declares the data-access operations of a cooperation layer that extends
 * DocumentManagerCooperationDAOIF. They fall into three groups: lookups, inserts and selects. One
 * lookup turns a tree id into a security id, and another takes a security id and returns write
 * data, so the two chain by type. The inserts add data, file, log and attribute rows, and the
 * selects fetch a database name, a tree record and an input form's attribute definitions. Every
 * method reports failure as ScmSystemException.
 */
package jp.co.elravex.sprist.sep.imart.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.comobject.QbsXAttrlistDAOObject;
import jp.co.elravex.sprist.sep.comobject.QbsXDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.QbsXFileDAOObject;
import jp.co.elravex.sprist.sep.comobject.QbsXLogDAOObject;
import jp.co.elravex.sprist.sep.comobject.QbsXTreeDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormQbAttrDAOObject;

public interface QuickBinderCooperationDAOIF extends DocumentManagerCooperationDAOIF {

	String selectSecurityId(String _strTreeId) throws ScmSystemException;

	String selectWriteData(String _strSecurityId) throws ScmSystemException;

	void insertQbsXData(QbsXDataDAOObject dao) throws ScmSystemException;

	void insertQbsXFile(QbsXFileDAOObject dao) throws ScmSystemException;

	void insertQbsXLog(QbsXLogDAOObject dao, String _strUseDB) throws ScmSystemException;

	void insertQbsXLogV72(QbsXLogDAOObject dao, String _strUseDB) throws ScmSystemException;

	void insertQbsXAttr(String _strTableName, String _strAttrId, String _strDataId, SepInputFormQbAttrDAOObject[] qbAttrNameList,
			QbsXAttrlistDAOObject[] qbsXAttrlistDaoObjArr, String[] strAttrValueList)
					throws ScmSystemException;

	String selectDbName(String _strDbId) throws ScmSystemException;

	QbsXTreeDAOObject selectQbsXTree(String _strTreeId) throws ScmSystemException;

	SepInputFormQbAttrDAOObject[] selectInputFormQbAttr(String formCode, String formVersion)
			throws ScmSystemException;

}
