/*
 * Builds, for one session, work-table rows that flatten a process definition and its nested
 * subprocesses into a numbered tree. The constructor fixes the process definition code, user,
 * session and current login group. makeWorkInputFormProcess then loads each version of the
 * definition and walks it depth-first through makeWorkProcess, which writes one process-code row
 * plus its inclusion rows per node. A counter shared across the walk gives each node its code, and
 * one timestamp taken at the start stamps every row written in that run.
 */
package jp.co.elravex.sprist.sep.comservice;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;

import jp.co.intra_mart.foundation.security.AccessSecurityManager;
import jp.co.intra_mart.framework.base.data.DataAccessController;
import jp.co.intra_mart.framework.base.data.DataManager;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmLogCom;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessCdDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessIncDAOObject;
import jp.co.elravex.sprist.sep.comservice.dao.InputFormProcessWorkComDAOIF;

public class InputFormProcessWorkCom {

	/**
	 * Together with the login group, this key and DAO_APPLICATION_ID select the DAO implementation
	 * from the data access controller.
	 */
	private static final String	DAO_KEY						= "InputFormProcessWorkComDAO";
	private static final String	DAO_APPLICATION_ID = "sep_common";

	private String				strLoginGroupId;
	private String				strProcessDefCd;
	private String				strUserCd;
	private String				strSessionId;

	/**
	 * Set once per makeWorkInputFormProcess run, so every row inserted in that run carries the
	 * same update time.
	 */
	private String				strLastUpdateDate;

	/**
	 * Next node code to hand out; reset to 1 at the start of each run and advanced only after a
	 * node's rows are written.
	 */
	private BigDecimal			bdecAutoNoProcessCd;

	public InputFormProcessWorkCom(String strProcessDefCd, String strUserCd, String strSessionId) throws SystemException {
		this.strProcessDefCd = strProcessDefCd;
		this.strUserCd = strUserCd;
		this.strSessionId = strSessionId;
		// Read from the current session here, so construction fails with SystemException when the
		// session info cannot be read.
		strLoginGroupId = getLoginGroupId();
	}
	/**
	 * getLoginGroupId
	 * <br>機能：ログイングループを取得<br>
	 */
	public static String getLoginGroupId() throws SystemException {
		String strLoginGroupName = null;
		try {
			// Any exception while reading the session is logged and rethrown wrapped in
			// SystemException.
			strLoginGroupName = AccessSecurityManager.getInstance().getSessionInfo().getLoginGroup();
		} catch (Exception ex) {
			(ScmLogCom.getInstance()).logExceptionInfo("getLoginGroupId", ex.getMessage(), null);
			throw new SystemException(ex.getMessage(), ex);
		}
		return strLoginGroupName;
	}

	public void makeWorkInputFormProcess() throws SystemException {
		String methodName = this.getClass().getName() + ".makeWorkInputFormProcess";
		DataAccessController controller = null;
		DataGetCom dataGetCom = null;
		InputFormProcessWorkComDAOIF inputFormProcessWorkComDAO = null;
		ArrayList processDefVersionList = null;
		Hashtable processDefVersion = null;
		try {
			dataGetCom = new DataGetCom();
			// The controller is released in the finally block, so the DAO taken from it is only
			// valid inside this call.
			controller = DataManager.getDataManager().getDataAccessController();
			inputFormProcessWorkComDAO = (InputFormProcessWorkComDAOIF) controller.getDAO(DAO_APPLICATION_ID,
					DAO_KEY, strLoginGroupId);

			processDefVersionList = dataGetCom.getBpwProcessDefVersionList(strProcessDefCd);

			// 開始番号の設定
			bdecAutoNoProcessCd = new BigDecimal(1);

			SepProcessDef processDef = null;

			// Date and time are joined by a vertical bar in this format.
			strLastUpdateDate = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd|HH:mm:ss");
			//　対象のプロセス定義分ループ
			for (int i = 0; i < processDefVersionList.size(); i++) {
				processDefVersion = (Hashtable) processDefVersionList.get(i);
				// Each version becomes its own root node; the counter is not reset between
				// versions, so the second version's root gets the number after the last node of
				// the first.
				processDef = new SepProcessDef(strProcessDefCd, (String) processDefVersion.get("VERSION_CD"));
				// Top-level nodes have no parent keys (null), which the readers select with IS NULL.
				makeWorkProcess(processDef, null, null, null, null, inputFormProcessWorkComDAO);
			}
		} catch (Exception ex) {
			SepLogCom.getInstance().logExceptionInfo(methodName, ex.getMessage(),
					"strProcessDefCd=" + strProcessDefCd);
			throw new SystemException(ex.getMessage(), ex);
		} finally {
			if (controller != null) {
				controller.release();
			}
		}
	}

	private void makeWorkProcess(SepProcessDef processDef, String strPARENT_INPUT_FORM_PROCESS_CD,
			String strPARENT_PROCESS_DEF_CD, String strPARENT_PROCESS_DEF_VERSION_CD, String strPARENT_ACTIVITY_CD,
			InputFormProcessWorkComDAOIF inputFormProcessWorkComDAO) throws SystemException {
		String methodName = getClass().getName() + ".makeWorkProcess";

		ArrayList inclusionList = null;
		Hashtable include = null;
		SepWInputFormProcessCdDAOObject dao = null;
		SepWInputFormProcessIncDAOObject daoInc = null;
		ArrayList processActivityList = null;
		SepProcessActivity processActivity = null;
		ArrayList subProcess = null;

		try {
			// A missing definition, or one with no activity list, writes nothing and leaves the
			// counter unchanged.
			if (processDef == null || processDef.getActivity() == null) {
				return;
			}
			// The counter becomes this node's code with width 20; the same string is passed to
			// child nodes as their parent code.
			String strCurrentNo = NumberUtil.toFillNumberZero(bdecAutoNoProcessCd, 20L);
			//入力フォーム工程コードの登録
			dao = new SepWInputFormProcessCdDAOObject();
			dao.strSESSION_ID = strSessionId;
			dao.strPROCESS_DEF_CD = strProcessDefCd;
			dao.strINPUT_FORM_PROCESS_CD = strCurrentNo;
			dao.strTARGET_PROCESS_DEF_CD = processDef.getProcessDefCd();
			dao.strTARGET_PROCESS_DEF_VERSION_CD = processDef.getProcessVersionCd();
			dao.strPARENT_INPUT_FORM_PROCESS_CD = strPARENT_INPUT_FORM_PROCESS_CD;
			dao.strPARENT_PROCESS_DEF_CD = strPARENT_PROCESS_DEF_CD;
			dao.strPARENT_PROCESS_DEF_VERSION_CD = strPARENT_PROCESS_DEF_VERSION_CD;
			dao.strPARENT_ACTIVITY_CD = strPARENT_ACTIVITY_CD;
			dao.strLAST_UPDATE_USER_CD = strUserCd;
			dao.strLAST_UPDATE_YMDHMS = strLastUpdateDate;

			//DAO使用
			inputFormProcessWorkComDAO.insertWInputFormProcessCd(dao);

			//インクルードの登録
			inclusionList = processDef.getInclusion();
			for (int i = 0; i < inclusionList.size(); i++) {
				include = (Hashtable) inclusionList.get(i);
				daoInc = new SepWInputFormProcessIncDAOObject();
				daoInc.strSESSION_ID = strSessionId;
				daoInc.strPROCESS_DEF_CD = strProcessDefCd;
				daoInc.strINPUT_FORM_PROCESS_CD = dao.strINPUT_FORM_PROCESS_CD;
				// Inclusion numbers restart at 1 for each node and follow the order of the
				// inclusion list.
				daoInc.bdecINCLUSION_NO = new BigDecimal(i + 1);
				daoInc.strPARENT_PROCESS_DEF_CD = (String) include.get("PROCESS_DEF_CD");
				daoInc.strPARENT_PROCESS_DEF_VERSION_CD = (String) include.get("VERSION_CD");
				daoInc.strPARENT_ACTIVITY_CD = (String) include.get("ACTIVITY_CD");
				daoInc.strLAST_UPDATE_USER_CD = strUserCd;
				daoInc.strLAST_UPDATE_YMDHMS = strLastUpdateDate;

				//DAO使用

				inputFormProcessWorkComDAO.insertWInputFormProcessInc(daoInc);
			}

			//NOのカウントアップ
			bdecAutoNoProcessCd = bdecAutoNoProcessCd.add(new BigDecimal(1));

			processActivityList = processDef.getActivity();
			for (int i = 0; i < processActivityList.size(); i++) {
				processActivity = (SepProcessActivity) processActivityList.get(i);
				if (processActivity.isSubProcess()) {
					subProcess = processActivity.getSubProcess();
					for (int j = 0; j < subProcess.size(); j++) {
						SepProcessDef subProcessDef = (SepProcessDef) subProcess.get(j);
						// Each child records this node's code and the calling activity's
						// definition, version and activity codes as its parent keys.
						makeWorkProcess(subProcessDef, strCurrentNo, processActivity.getProcessDefCd(),
								processActivity.getProcessVersionCd(), processActivity.getActivityCd(),
								inputFormProcessWorkComDAO);
					}
				}
			}

		} catch (Exception ex) {
			// Each recursion level catches, logs and rewraps, so one failure deep in the tree is
			// logged once per level on its way up.
			SepLogCom.getInstance().logExceptionInfo(methodName, ex.getMessage(),
					"strProcessDefCd=" + strProcessDefCd);
			throw new SystemException(ex.getMessage(), ex);
		}
	}
}
