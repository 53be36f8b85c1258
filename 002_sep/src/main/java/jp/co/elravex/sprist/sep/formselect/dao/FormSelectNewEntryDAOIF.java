package jp.co.elravex.sprist.sep.formselect.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepInputFormInitValDAOObject;

/**
 * 新規入力申請画面DAOIF
 */
public interface FormSelectNewEntryDAOIF extends SepDAOIF {
	/** 初期化情報の取得 */				public SepInputFormInitValDAOObject[] selectInitValue(String _strInputFormCd, String _strInputFormVersionCd) throws ScmSystemException;
}
