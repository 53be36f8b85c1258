package jp.co.elravex.sprist.sep.formselect.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepPresentRequestStatusDAOObject;

/**
 * 新規入力申請画面DAOIF
 */
public interface FormSelectEntryDAOIF extends SepDAOIF {
	/** エントリー基本データの登録 */			public void insertEntryBasicData(SepEntryBasicDataDAOObject obj) throws ScmSystemException;
	/** 入力様式定義の過去データ削除 */			public void deleteData(String _strPttnNo, String _strTblName) throws ScmSystemException;
	/** 代理申請番号の取得 */			public SepPresentRequestStatusDAOObject selectPttnNo(String _strPresentRequestCd, String _strPresentRequestUserCd) throws ScmSystemException;
}
