package jp.co.elravex.sprist.scm.function.comobject;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOObject;

/**
 * SCMシステムパラメータマスタ（SCM_M_SYS_PARAMETER）の1行を保持するクラス。
 */
public class ScmMSysParameterDAOObject extends BaseDAOObject {

	/** システムパラメータコード */
	public String strSYS_PARAMETER_CD;

	/** システムパラメータ名 */
	public String strSYS_PARAMETER_NM;

	/** システムパラメータ値 */
	public String strSYS_PARAMETER_VALUE;

	/** システムパラメータコメント */
	public String strSYS_PARAMETER_COMMENT;

	/** 最終更新者コード */
	public String strLAST_UPDATE_USER_CD;

	/** 最終更新日時（yyyy/MM/dd|HH:mm:ss） */
	public String strLAST_UPDATE_YMDHMS;
}
