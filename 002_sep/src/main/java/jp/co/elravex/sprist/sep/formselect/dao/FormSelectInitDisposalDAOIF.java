package jp.co.elravex.sprist.sep.formselect.dao;

import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comservice.UserAuthConditionInfo;

/**
 * 文書選択画面DAOIF
 */
public interface FormSelectInitDisposalDAOIF extends SepDAOIF {

	/** 入力様式一覧の取得 */			public FormSelectInitDisposalDAOObject[] selectInputFormList(String _strInputFormCategoryCd, UserAuthConditionInfo _userAuthCondition, String _strInputFlg, ArrayList _authList) throws ScmSystemException;
}
