package jp.co.elravex.sprist.sep.imart.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.comobject.QbsXAttrlistDAOObject;
import jp.co.elravex.sprist.sep.comobject.QbsXDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.QbsXFileDAOObject;
import jp.co.elravex.sprist.sep.comobject.QbsXLogDAOObject;
import jp.co.elravex.sprist.sep.comobject.QbsXTreeDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormQbAttrDAOObject;

public interface QuickBinderCooperationDAOIF extends DocumentManagerCooperationDAOIF {

	String selectSecurityId(String dataId) throws ScmSystemException;

	String selectWriteData(String dataId) throws ScmSystemException;

	void insertQbsXData(QbsXDataDAOObject dao) throws ScmSystemException;

	void insertQbsXFile(QbsXFileDAOObject dao) throws ScmSystemException;

	void insertQbsXLog(QbsXLogDAOObject dao, String writeData) throws ScmSystemException;

	void insertQbsXLogV72(QbsXLogDAOObject dao, String writeData) throws ScmSystemException;

	void insertQbsXAttr(String dataId, String fileId, String fileStatus, SepInputFormQbAttrDAOObject[] qbAttrNameList,
			QbsXAttrlistDAOObject[] qbsXAttrlistDaoObjArr, String[] strAttrValueList)
					throws ScmSystemException;

	String selectDbName(String fileUniqueName) throws ScmSystemException;

	QbsXTreeDAOObject selectQbsXTree(String dataId) throws ScmSystemException;

	SepInputFormQbAttrDAOObject[] selectInputFormQbAttr(String formCode, String formVersion)
			throws ScmSystemException;

}
