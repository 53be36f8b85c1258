/*
 * Keeps the approval history of one entry, keyed by its pattern number, in step with workflow task
 * results, and writes that history plus the process code and name into cells of an Excel workbook
 * held as bytes. A constructor loads the stored approval rows, the entry's basic data, the form's
 * approval-output settings and its process-setup rows. reMakeApprovalData rebuilds the rows in
 * memory, update stores them as history 0, and the output methods rewrite byteFileData and raise
 * the change flag. Each database step releases the DAO controller in a finally block, so none is
 * held between calls.
 */
package jp.co.elravex.sprist.sep.comservice;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import jp.co.intra_mart.foundation.security.AccessSecurityManager;
import jp.co.intra_mart.foundation.wkf.Process;
import jp.co.intra_mart.framework.base.data.DataAccessController;
import jp.co.intra_mart.framework.base.data.DataManager;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.MakeExcelCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmDataSortCom;
import jp.co.elravex.sprist.scm.common.comservice.service.BackServiceInfo;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicApprovalDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormApprovalActDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormApprovalDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormProcessCdDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormProcessSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.dao.InputFormApprovalComDAOIF;

/**
 * Instances carry per-entry state across calls, so one instance should run the sequence: when the
 * all-history flag is "1", getApprovalData before reMakeApprovalData, because reMakeApprovalData
 * only reloads rows itself when the flag is not "1"; then update to persist, and the output
 * methods to render.
 */
public class InputFormApprovalCom extends SepDAO {
    /**
     * Application id and key passed, together with the login group, to the data access controller
     * to look up the InputFormApprovalComDAOIF implementation.
     */
    private static final String DAO_APPLICATION_ID = "sep_common";
    private static final String DAO_KEY = "InputFormApprovalComDAO";
    /**
     * Non-null only while a DAO is held; getDAO creates it on first use and releaseDAO releases
     * and clears it.
     */
    private DataAccessController dataAccessCtrlObject;
    /**
     * Valid only while dataAccessCtrlObject is non-null; releaseDAO clears both together.
     */
    private InputFormApprovalComDAOIF daoIf;

    private String strUserCd;
    private String strLoginGroupId;

    /**
     * Approval rows in output order; null means no rows. Replaced by reMakeApprovalData and
     * getApprovalData, renumbered and stored by update, and read by both output layouts.
     */
    private SepEntryBasicApprovalDAOObject[] approvalData;
    private SepEntryBasicDataDAOObject entryBasicData;
    /**
     * Approval-output settings of the form. setOutputArticleOrderNo overwrites its order numbers
     * in place, so later reads see ranks, not the stored values.
     */
    private SepInputFormApprovalDAOObject inputFormApproval;
    /**
     * Cells that receive the process code or name; null or empty makes outputByProcessSetup do
     * nothing.
     */
    private SepInputFormProcessSetupDAOObject[] inputFormProcessSetup = null;

    private String strPttnNo;
    /**
     * Workbook bytes; each output method parses them and, on success, replaces them with the
     * edited workbook.
     */
    private byte[] byteFileData;

    private String strBpwProcessDefCd;
    private String strBpwProcessDefVersionCd;
    private String strBpwActivityCd;
    private String strBpwProcessCd;
    private String strBpwProcessName;

    /**
     * True once any cell has been written since construction or the last setByteFileData call.
     */
    private boolean blnChangeFlg;
    /**
     * Set to "none" and handed to every application exception raised here.
     */
    private BackServiceInfo backServiceInfo;

    /**
     * Loads the current state of the entry (history number 0). The approval-setting lookup uses
     * the process definition code taken from the draft process info, while the process-setup
     * lookup uses the strBpwProcessDefCd argument directly.
     */
    public InputFormApprovalCom(byte[] byteFileData,
                                String strPttnNo,
                                String strUserCd,
                                String strBpwProcessDefCd,
                                String strBpwProcessDefVersionCd,
                                String strBpwActivityCd,
                                String strBpwProcessCd) throws SystemException, ApplicationException {
        // Read first because getDAO passes this login group when it fetches the DAO.
        this.strLoginGroupId = getLoginGroupId();
        this.byteFileData = byteFileData;
        this.strPttnNo = strPttnNo;
        this.strUserCd = strUserCd;
        this.strBpwProcessDefCd = strBpwProcessDefCd;
        this.strBpwProcessDefVersionCd = strBpwProcessDefVersionCd;
        this.strBpwActivityCd = strBpwActivityCd;
        this.strBpwProcessCd = strBpwProcessCd;
        this.blnChangeFlg = false;
        backServiceInfo = new BackServiceInfo();
        backServiceInfo.setNone();
        MasterGetCom masterGetCom = null;
        DataGetCom dataGetCom = new DataGetCom();
        // History number 0 selects the current rows; the second constructor passes a caller-chosen
        // number instead.
        this.approvalData = dataGetCom.getEntryBasicApprovalData(this.strPttnNo, 0l);
        this.entryBasicData = dataGetCom.getExEntryBasicData(strPttnNo, 0l);
        // A missing entry, draft process or approval setting is reported through
        // ExceptionCom.throwApException with message W-00-028.
        if (entryBasicData == null) {
            ExceptionCom.throwApException(DataGetCom.getMessage("sprist.scm.W-00-028"), backServiceInfo);
        }

        // Only the "process_def_cd" entry of this map is used, as the definition code for
        // selecting the form approval setting.
        Map bpwDraftProcessInfo = dataGetCom.getBpwDraftProcessInfo(this.strBpwProcessDefCd, this.strBpwProcessDefVersionCd, this.strBpwProcessCd);
        if (bpwDraftProcessInfo == null) {
            ExceptionCom.throwApException(DataGetCom.getMessage("sprist.scm.W-00-028"), backServiceInfo);
        }
        String strProcessDefCd = (String) bpwDraftProcessInfo.get("process_def_cd");
        this.strBpwProcessName = dataGetCom.getBpwProcessName(this.strBpwProcessDefCd, this.strBpwProcessDefVersionCd, this.strBpwProcessCd);

        // The finally block releases the controller even when the select or the null check fails,
        // so a failed constructor leaves no DAO held.
        try {
            this.inputFormApproval = this.getDAO().selectInputFormApproval(entryBasicData.strINPUT_FORM_CD, entryBasicData.strINPUT_FORM_VERSION_CD, strProcessDefCd);
            if (inputFormApproval == null) {
                ExceptionCom.throwApException(DataGetCom.getMessage("sprist.scm.W-00-028"), backServiceInfo);
            }
        } finally {
            this.releaseDAO();
        }
        // getDAO obtains a fresh controller here because the previous block released it.
        try {
            this.inputFormProcessSetup = this.getDAO().selectInputFormProcessSetup(entryBasicData.strINPUT_FORM_CD, entryBasicData.strINPUT_FORM_VERSION_CD, this.strBpwProcessDefCd);
        } finally {
            this.releaseDAO();
        }
    }
    /**
     * Same loading as the first constructor, but reads the approval rows and entry data of the
     * given history number. The workflow fields are assigned only after the entry check, and the
     * process name is fetched before the draft-process check.
     */
    public InputFormApprovalCom(byte[] byteFileData,
                                String strPttnNo,
                                long lngHistoryNo,
                                String strUserCd,
                                String strBpwProcessDefCd,
                                String strBpwProcessDefVersionCd,
                                String strBpwActivityCd,
                                String strBpwProcessCd) throws SystemException, ApplicationException {
        this.strLoginGroupId = getLoginGroupId();
        this.byteFileData = byteFileData;
        this.strPttnNo = strPttnNo;
        this.strUserCd = strUserCd;
        this.blnChangeFlg = false;
        backServiceInfo = new BackServiceInfo();
        backServiceInfo.setNone();
        MasterGetCom masterGetCom = null;
        DataGetCom dataGetCom = new DataGetCom();
        // lngHistoryNo picks which stored history of the pattern is read, for both the rows and
        // the basic data.
        this.approvalData = dataGetCom.getEntryBasicApprovalData(this.strPttnNo, lngHistoryNo);
        this.entryBasicData = dataGetCom.getExEntryBasicData(strPttnNo, lngHistoryNo);
        if (entryBasicData == null) {
            ExceptionCom.throwApException(DataGetCom.getMessage("sprist.scm.W-00-028"), backServiceInfo);
        }

        this.strBpwProcessDefCd = strBpwProcessDefCd;
        this.strBpwProcessDefVersionCd = strBpwProcessDefVersionCd;
        this.strBpwActivityCd = strBpwActivityCd;
        this.strBpwProcessCd = strBpwProcessCd;
        this.strBpwProcessName = dataGetCom.getBpwProcessName(this.strBpwProcessDefCd, this.strBpwProcessDefVersionCd, this.strBpwProcessCd);

        Map bpwDraftProcessInfo = dataGetCom.getBpwDraftProcessInfo(this.strBpwProcessDefCd, this.strBpwProcessDefVersionCd, this.strBpwProcessCd);
        if (bpwDraftProcessInfo == null) {
            ExceptionCom.throwApException(DataGetCom.getMessage("sprist.scm.W-00-028"), backServiceInfo);
        }
        String strProcessDefCd = (String) bpwDraftProcessInfo.get("process_def_cd");
        try {
            this.inputFormApproval = this.getDAO().selectInputFormApproval(entryBasicData.strINPUT_FORM_CD, entryBasicData.strINPUT_FORM_VERSION_CD, strProcessDefCd);
            if (inputFormApproval == null) {
                ExceptionCom.throwApException(DataGetCom.getMessage("sprist.scm.W-00-028"), backServiceInfo);
            }
        } finally {
            this.releaseDAO();
        }
        try {
            this.inputFormProcessSetup = this.getDAO().selectInputFormProcessSetup(entryBasicData.strINPUT_FORM_CD, entryBasicData.strINPUT_FORM_VERSION_CD, this.strBpwProcessDefCd);
        } finally {
            this.releaseDAO();
        }
    }

    /**
     * Reads the login group from the current session through AccessSecurityManager. Any exception,
     * including a missing session, is logged and rethrown as SystemException.
     */
    public static String getLoginGroupId() throws SystemException {
        AccessSecurityManager accessSecurityManager = null;
        try {
            accessSecurityManager = AccessSecurityManager.getInstance();
            String strLoginGroupId = accessSecurityManager.getSessionInfo().getLoginGroup();

            return strLoginGroupId;
        } catch (Exception e) {
            SepLogCom.getInstance().logExceptionInfo("getLoginGroupId", e.getMessage(), null);
            throw new SystemException(e.getMessage(), e);
        }
    }

    /**
     * Creates the controller and DAO only when none is held, and otherwise returns the same DAO,
     * so repeated calls inside one operation share one controller. A lookup failure is logged
     * under this method's name and wrapped in SystemException.
     */
    public InputFormApprovalComDAOIF getDAO() throws SystemException {
        String childName = this.getClass().getName() + ".getDAO";
        try {
            if (dataAccessCtrlObject == null) {
                dataAccessCtrlObject = DataManager.getDataManager()
                        .getDataAccessController();
                daoIf = (InputFormApprovalComDAOIF) dataAccessCtrlObject
                        .getDAO(DAO_APPLICATION_ID, DAO_KEY, strLoginGroupId);
            }
        } catch (Exception e) {
            SepLogCom.getInstance().logExceptionInfo(
                    childName, e.getMessage(), "");
            throw new SystemException(e.getMessage(), e);
        }
        return daoIf;
    }

    /**
     * Does nothing when no controller is held, so the many finally blocks can call it even if
     * getDAO was never reached. The DAO reference is cleared before release so it is not reused
     * after the controller is released.
     */
    public void releaseDAO() throws SystemException {
        String childName = this.getClass().getName() + ".releaseDAO";
        try {
            if (dataAccessCtrlObject != null) {
                daoIf = null;
                dataAccessCtrlObject.release();
                dataAccessCtrlObject = null;
            }
        } catch (Exception e) {
            SepLogCom.getInstance().logExceptionInfo(
                    childName, e.getMessage(), "");
            throw new SystemException(e.getMessage(), e);
        }
    }

    /**
     * Same dispatch as outputApprovalData2XlsCell, but passes true so every target cell gets a
     * null value and the same cells are emptied. Setup division "01" uses start-position layout
     * and "02" per-activity layout; any other non-"00" value writes nothing.
     */
    public void clearApprovalData2XlsCell() throws SystemException, ApplicationException {
        if (this.checkApprovalOutput() == false) {
            return;
        }
        if (this.inputFormApproval.strAPPROVAL_OUTPUT_SETUP_DIV.equals("01")) {
            this.outputByStartPosition(true);
        }

        if (this.inputFormApproval.strAPPROVAL_OUTPUT_SETUP_DIV.equals("02")) {
            this.outputByActivity(true);
        }
    }

    public void outputApprovalData2XlsCell() throws SystemException, ApplicationException {
        // checkApprovalOutput returns false for a null, empty or "00" setup division, and then the
        // workbook is left untouched.
        if (this.checkApprovalOutput() == false) {
            return;
        }

        if (this.inputFormApproval.strAPPROVAL_OUTPUT_SETUP_DIV.equals("01")) {
            this.outputByStartPosition(false);
        }

        if (this.inputFormApproval.strAPPROVAL_OUTPUT_SETUP_DIV.equals("02")) {
            this.outputByActivity(false);
        }
    }

    /**
     * Rebuilds approvalData so it ends with one row for the current task result. When the
     * all-history flag is not "1", rows are reloaded from history 0 and filtered; when it is "1",
     * whatever approvalData holds (for example from getApprovalData) is kept and the new row is
     * appended.
     */
    public void reMakeApprovalData() throws SystemException, ApplicationException {
        String childName = this.getClass().getName() + ".reMakeApprovalData";
        SepEntryBasicApprovalDAOObject[] tmpApprovalData = null;
        List approvalDataList = null;
        SepEntryBasicApprovalDAOObject tmpEntryBasicApprovalData = null;
        try {
            DataGetCom dataGetCom = new DataGetCom();
            // Without the all-history flag the in-memory rows are discarded and the stored current
            // rows are read again, so any earlier rebuild on this instance does not accumulate.
            if (!this.inputFormApproval.strALL_APPOROVAL_HISTORY_IND_FLG.equals("1")) {
                this.approvalData = dataGetCom.getEntryBasicApprovalData(this.strPttnNo, 0l);
            }
            if (this.approvalData == null) {
                approvalDataList = new ArrayList();
            } else {
                // Copied into an ArrayList because the list returned by Arrays.asList is
                // fixed-size and rows are removed and added below.
                approvalDataList = new ArrayList(Arrays.asList(this.approvalData));
            }

            if (!this.inputFormApproval.strALL_APPOROVAL_HISTORY_IND_FLG.equals("1")) {
                if (this.approvalData != null) {
                    Process process = new Process(this.strBpwProcessDefCd, this.strBpwProcessDefVersionCd, this.strBpwProcessCd, this.strLoginGroupId);
                    Map taskResultInfo = null;
                    taskResultInfo = process.getTaskResultInfo(strBpwActivityCd);
                    // The workflow approval type is converted to this module's division code
                    // before it is compared with "06" and with stored rows.
                    String strApprovalType = dataGetCom.convertApprovalTypeToDiv((String) taskResultInfo.get("approval_type"));
                    if (strApprovalType.equals("06")) {
                        tmpEntryBasicApprovalData = (SepEntryBasicApprovalDAOObject) approvalDataList.get(approvalDataList.size() - 1);
                        // An undo-style result ("06") cancels the last row only when that row is a
                        // "05" or "04" row for this same process and activity. The activity code
                        // is compared as stored.
                        if ((tmpEntryBasicApprovalData.strAPPROVAL_TYPE_DIV.equals("05") || tmpEntryBasicApprovalData.strAPPROVAL_TYPE_DIV.equals("04")) && tmpEntryBasicApprovalData.strTARGET_PROCESS_CD.equals(this.strBpwProcessCd) && tmpEntryBasicApprovalData.strTARGET_ACTIVITY_CD.equals(this.strBpwActivityCd)) {
                            // The matched last row is dropped, and the method returns without
                            // appending a row for the current task; an empty remainder sets
                            // approvalData to null.
                            approvalDataList.remove(approvalDataList.size() - 1);
                            if (approvalDataList.size() > 0) {
                                tmpApprovalData = (SepEntryBasicApprovalDAOObject[]) approvalDataList.toArray(new SepEntryBasicApprovalDAOObject[approvalDataList.size()]);
                            }
                            this.approvalData = tmpApprovalData;
                            return;
                        }
                    }
                }
                // Reset so the filter loop and the new-row step below start from clean
                // temporaries.
                tmpEntryBasicApprovalData = null;
                tmpApprovalData = null;
            }
            if (!this.inputFormApproval.strALL_APPOROVAL_HISTORY_IND_FLG.equals("1")) {
                // Walks backwards so that removing index i leaves every smaller, not yet visited
                // index in place.
                for (int i = approvalDataList.size() - 1; i >= 0; i--) {
                    tmpEntryBasicApprovalData = (SepEntryBasicApprovalDAOObject) approvalDataList.get(i);
                    Map tmpTaskResultInfo = null;
                    try {
                        Process tmpProcess = new Process(tmpEntryBasicApprovalData.strTARGET_PROCESS_DEF_CD, tmpEntryBasicApprovalData.strTARGET_PROCESS_DEF_VERSION_CD, tmpEntryBasicApprovalData.strTARGET_PROCESS_CD, this.strLoginGroupId);
                        // A row whose process or task can no longer be read gets null task info
                        // and is then removed by the second branch.
                        tmpTaskResultInfo = tmpProcess.getTaskResultInfo(tmpEntryBasicApprovalData.strTARGET_ACTIVITY_CD);
                    } catch (Exception e) {
                        tmpTaskResultInfo = null;
                    }
                    // Rows for the current process and activity are always dropped, so the row
                    // appended below replaces any earlier result of the same task. Other rows are
                    // dropped when task info is null, or when the activity status is not "4" and
                    // the type is neither "03" nor "08" (&& binds tighter than ||). Example: [A
                    // other activity, status "4"; B current activity; C other, status "2", type
                    // "01"] becomes [A], then [A, new].
                    if (tmpEntryBasicApprovalData.strTARGET_PROCESS_CD.equals(this.strBpwProcessCd) && tmpEntryBasicApprovalData.strTARGET_ACTIVITY_CD.equals(this.strBpwActivityCd)) {
                        approvalDataList.remove(i);
                    } else if (tmpTaskResultInfo == null || !((String) tmpTaskResultInfo.get("activity_status")).equals("4") && !tmpEntryBasicApprovalData.strAPPROVAL_TYPE_DIV.equals("03") && !tmpEntryBasicApprovalData.strAPPROVAL_TYPE_DIV.equals("08")) {
                        approvalDataList.remove(i);
                    }
                }
            }

            // The current task's result supplies every field of the appended row.
            Process curProcess = new Process(this.strBpwProcessDefCd, this.strBpwProcessDefVersionCd, this.strBpwProcessCd, this.strLoginGroupId);
            Map taskResultInfo = curProcess.getTaskResultInfo(strBpwActivityCd);

            tmpEntryBasicApprovalData = new SepEntryBasicApprovalDAOObject();
            tmpEntryBasicApprovalData.strPTTN_NO = this.strPttnNo;
            tmpEntryBasicApprovalData.strTARGET_PROCESS_DEF_CD = this.strBpwProcessDefCd;
            tmpEntryBasicApprovalData.strTARGET_PROCESS_DEF_VERSION_CD = this.strBpwProcessDefVersionCd;
            tmpEntryBasicApprovalData.strTARGET_PROCESS_CD = this.strBpwProcessCd;
            tmpEntryBasicApprovalData.strTARGET_ACTIVITY_CD = this.strBpwActivityCd;
            // Completion date of the activity; when it is empty according to DataUtil.isNull, the
            // system time is used so the row still has a disposal date.
            tmpEntryBasicApprovalData.strDISPOSAL_YMD = DateUtil.toDateFormat((String) taskResultInfo.get("activity_status_comp_date"), "yyyy/MM/dd HH:mm:ss");
            if (DataUtil.isNull(tmpEntryBasicApprovalData.strDISPOSAL_YMD)) {
                tmpEntryBasicApprovalData.strDISPOSAL_YMD = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd HH:mm:ss");
            }
            tmpEntryBasicApprovalData.strCOMPANY_CD = (String) taskResultInfo.get("comp_cd");
            tmpEntryBasicApprovalData.strORGN_CD = (String) taskResultInfo.get("orgn_cd");
            tmpEntryBasicApprovalData.strDISPOSAL_USER_CD = (String) taskResultInfo.get("approval_user_cd");
            tmpEntryBasicApprovalData.strAPPROVAL_TYPE_DIV = dataGetCom.convertApprovalTypeToDiv((String) taskResultInfo.get("approval_type"));
            tmpEntryBasicApprovalData.strAPPROVAL_COMMENT = (String) taskResultInfo.get("approval_comment");
            approvalDataList.add(tmpEntryBasicApprovalData);

            // Always true here because a row was just added, so the array is always rebuilt on
            // this path.
            if (approvalDataList.size() > 0) {
                tmpApprovalData = (SepEntryBasicApprovalDAOObject[]) approvalDataList.toArray(new SepEntryBasicApprovalDAOObject[approvalDataList.size()]);
            }
        } catch (ApplicationException e) {
            throw e;
        } catch (SystemException e) {
            throw e;
        } catch (Exception e) {
            SepLogCom.getInstance()
                    .logExceptionInfo(childName, e.getMessage(),
                            "strPttnNo=" + strPttnNo);
            throw new SystemException(e.getMessage(), e);
        }
        // Assigned only after the rebuild finishes, but the reload near the start may already have
        // replaced approvalData if a later step failed.
        this.approvalData = tmpApprovalData;
    }

    /**
     * Replaces the stored current rows: delete removes all history-0 rows of the pattern, then
     * approvalData is inserted. With null approvalData only the delete happens, leaving no stored
     * rows. Any exception, including an ApplicationException, is logged and rethrown as
     * SystemException.
     */
    public void update() throws SystemException {
        String childName = this.getClass().getName() + ".update";
        try {
            // delete releases its own controller, so the insert below runs on a controller
            // acquired afresh by getDAO.
            this.delete();
            if (this.approvalData != null) {
                // One timestamp for all rows of this save, in the "yyyy/MM/dd|HH:mm:ss" form
                // written to the last-update field.
                String strLastUpdateYmdhms = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd|HH:mm:ss");
                for (int i = 0; i < this.approvalData.length; i++) {
                    // Every saved row becomes history 0 with detail numbers 1..n in array order;
                    // three rows get 1, 2 and 3.
                    this.approvalData[i].bdecHISTORY_NO = new BigDecimal(0l);
                    this.approvalData[i].bdecINPUT_FORM_APPROVAL_DETAIL_NO = new BigDecimal(i + 1);
                    this.approvalData[i].strLAST_UPDATE_USER_CD = this.strUserCd;
                    this.approvalData[i].strLAST_UPDATE_YMDHMS = strLastUpdateYmdhms;
                }
                this.getDAO().insertEntryBasicApproval(this.approvalData);
            }
        } catch (Exception e) {
            SepLogCom.getInstance().logExceptionInfo(childName, e.getMessage(), "strPttnNo=" + strPttnNo);
            throw new SystemException(e.getMessage(), e);
        } finally {
            this.releaseDAO();
        }
    }

    /**
     * Deletes the history-0 approval rows of this pattern only; other history numbers stay.
     */
    public void delete() throws SystemException {
        String childName = this.getClass().getName() + ".delete";
        try {
            this.getDAO().deleteEntryBasicApproval(this.strPttnNo, 0l);
        } catch (Exception e) {
            SepLogCom.getInstance().logExceptionInfo(childName, e.getMessage(), "strPttnNo=" + strPttnNo);
            throw new SystemException(e.getMessage(), e);
        } finally {
            this.releaseDAO();
        }
    }
    /**
     * Only acts when the all-history flag is "1": it gathers approval rows from every basic-data
     * record of this pattern and process, using two queries that differ only in their third
     * argument. Rows from the second query are appended after those of the first. approvalData is
     * replaced only when at least one row was found, and without the flag only the DAO release
     * runs.
     */
    public void getApprovalData() throws SystemException, ApplicationException {
        SepEntryBasicDataDAOObject[] tmpEntryBasicData = null;
        SepEntryBasicApprovalDAOObject[] tmpApprovalData = null;
        List tmpList = null;
        try {
        if (this.inputFormApproval.strALL_APPOROVAL_HISTORY_IND_FLG.equals("1")) {
            tmpList = new ArrayList();
            tmpEntryBasicData = this.getDAO().selectEntryBasicData(this.strPttnNo, this.entryBasicData.strPROCESS_CD, "");
            if (tmpEntryBasicData != null) {
                for (int i = 0; i < tmpEntryBasicData.length; i++) {
                    // Rows are fetched per basic-data record using that record's own pattern and
                    // history number, and appended in the order returned.
                    tmpApprovalData = this.getDAO().selectEntryBasicApprovalData(tmpEntryBasicData[i].strPTTN_NO, tmpEntryBasicData[i].bdecHISTORY_NO);
                    if (tmpApprovalData != null) {
                        for (int j = 0; j < tmpApprovalData.length; j++) {
                            tmpList.add(tmpApprovalData[j]);
                        }
                    }
                }
            }
            tmpEntryBasicData = null;
            tmpEntryBasicData = this.getDAO().selectEntryBasicData(this.strPttnNo, this.entryBasicData.strPROCESS_CD, DataUtil.toSqlString(0l));
            if (tmpEntryBasicData != null) {
                for (int i = 0; i < tmpEntryBasicData.length; i++) {
                    tmpApprovalData = this.getDAO().selectEntryBasicApprovalData(tmpEntryBasicData[i].strPTTN_NO, tmpEntryBasicData[i].bdecHISTORY_NO);
                    if (tmpApprovalData != null) {
                        for (int j = 0; j < tmpApprovalData.length; j++) {
                            tmpList.add(tmpApprovalData[j]);
                        }
                    }
                }
            }
            if (tmpList.size() > 0) {
                this.approvalData = (SepEntryBasicApprovalDAOObject[]) tmpList.toArray(new SepEntryBasicApprovalDAOObject[tmpList.size()]);
            }
        }
        } finally {
            this.releaseDAO();
        }
    }
    /**
     * Writes each approval row as a line of item cells counted from the configured start cell.
     * Without rows it returns before touching the workbook, so byteFileData and the change flag
     * stay as they were.
     */
    private void outputByStartPosition(boolean blnClear) throws SystemException, ApplicationException {
        String childName = this.getClass().getName() + ".outputByStartPosition";

        SepEntryBasicDataDAOObject tmpEntryBasicData = null;
        BigDecimal bdecApprovalOutputOrderNo = null;
        long lngOutPutFlgCount = 0;
        try {
            if (this.approvalData == null || this.approvalData.length == 0) {
                return;
            }

            DataGetCom dataGetCom = new DataGetCom();
            // One system date is used for every organization, post and user-name lookup, so all
            // rows are resolved as of the same moment.
            Date dateSystem = DateUtil.getSysDate();
            MakeExcelCom excelFile = this.getExcelFile();

            // Must run before the loops: it turns the item order numbers into consecutive ranks
            // that the cell offsets below rely on.
            this.setOutputArticleOrderNo();

            if (!this.inputFormApproval.strALL_APPOROVAL_HISTORY_IND_FLG.equals("1")) {
                for (int i = 0; i < this.approvalData.length; i++) {
                    if (this.inputFormApproval.strAPPROVAL_DATE_OUTPUT_FLG.equals("1")) {
                        String strAfterConv = null;
                        if (!blnClear) {
                            // The stored disposal date is parsed and reformatted; the date item is
                            // written with cell type "16", all other items with "01".
                            strAfterConv = DateUtil.toDateFormat(DateUtil.toDateType(this.approvalData[i].strDISPOSAL_YMD), "yyyy/MM/dd HH:mm:ss");
                        }
                        this.setCellValueByStartPosition(excelFile, i, strAfterConv, this.inputFormApproval.bdecAPPROVAL_DATE_ORDER_NO, "16");
                    }
                    if (this.inputFormApproval.strAPPROVAL_ORGN_OUTPUT_FLG.equals("1")) {
                        String strAfterConv = null;
                        if (!blnClear) {
                            strAfterConv = dataGetCom.getOrganizationName(this.approvalData[i].strCOMPANY_CD, this.approvalData[i].strORGN_CD, dateSystem);
                        }
                        this.setCellValueByStartPosition(excelFile, i, strAfterConv, this.inputFormApproval.bdecAPPROVAL_ORGN_ORDER_NO, "01");
                    }
                    if (this.inputFormApproval.strAPPROVAL_POST_OUTPUT_FLG.equals("1")) {
                        String strAfterConv = null;
                        if (!blnClear) {
                            // The post name is read from the map returned for user, company and
                            // organization.
                            Map postInfo = dataGetCom.getPost(this.approvalData[i].strDISPOSAL_USER_CD, this.approvalData[i].strCOMPANY_CD, this.approvalData[i].strORGN_CD, dateSystem);
                            strAfterConv = (String) postInfo.get("post_name");
                        }
                        this.setCellValueByStartPosition(excelFile, i, strAfterConv, this.inputFormApproval.bdecAPPROVAL_POST_ORDER_NO, "01");
                    }
                    if (this.inputFormApproval.strAPPROVAL_USER_OUTPUT_FLG.equals("1")) {
                        String strAfterConv = null;
                        if (!blnClear) {
                            strAfterConv = dataGetCom.getUserName(this.approvalData[i].strDISPOSAL_USER_CD, dateSystem);
                        }
                        this.setCellValueByStartPosition(excelFile, i, strAfterConv, this.inputFormApproval.bdecAPPROVAL_USER_ORDER_NO, "01");
                    }
                    if (this.inputFormApproval.strAPPROVAL_DISPOSAL_OUTPUT_FLG.equals("1")) {
                        String strAfterConv = null;
                        if (!blnClear) {
                            strAfterConv = dataGetCom.getBpwActivityName(this.approvalData[i].strTARGET_PROCESS_DEF_CD, this.approvalData[i].strTARGET_PROCESS_DEF_VERSION_CD, this.approvalData[i].strTARGET_ACTIVITY_CD);
                        }
                        this.setCellValueByStartPosition(excelFile, i, strAfterConv, this.inputFormApproval.bdecAPPROVAL_DISPOSAL_ORDER_NO, "01");
                    }
                    if (this.inputFormApproval.strAPPROVAL_RESULT_OUTPUT_FLG.equals("1")) {
                        String strAfterConv = null;
                        if (!blnClear) {
                            strAfterConv = dataGetCom.getCdName("DIV053", this.approvalData[i].strAPPROVAL_TYPE_DIV);
                        }
                        this.setCellValueByStartPosition(excelFile, i, strAfterConv, this.inputFormApproval.bdecAPPROVAL_RESULT_ORDER_NO, "01");
                    }
                    if (this.inputFormApproval.strAPPROVAL_COMMENT_OUTPUT_FLG.equals("1")) {
                        String strAfterConv = null;
                        if (!blnClear) {
                            strAfterConv = this.approvalData[i].strAPPROVAL_COMMENT;
                        }
                        this.setCellValueByStartPosition(excelFile, i, strAfterConv, this.inputFormApproval.bdecAPPROVAL_COMMENT_ORDER_NO, "01");
                    }
                }
            } else if (this.inputFormApproval.strALL_APPOROVAL_HISTORY_IND_FLG.equals("1")) {
                for (int i = 0; i < this.approvalData.length; i++) {
                    // Each process count shifts a row's items by one block of enabled-item cells;
                    // a null or zero count is treated as 1, giving no shift. Example: date, user
                    // and comment enabled gives a block of 3; a row with count 2 has its date rank
                    // 1 moved to 4.
                    lngOutPutFlgCount = this.getOutPutFlgCount() * ((Long.parseLong(String.valueOf(this.toNumberTypeOne(this.approvalData[i].bdecPROCESS_COUNT))) - 1));

                    if (this.inputFormApproval.strAPPROVAL_DATE_OUTPUT_FLG.equals("1")) {
                        String strAfterConv = null;
                        if (!blnClear) {
                            strAfterConv = DateUtil.toDateFormat(DateUtil.toDateType(this.approvalData[i].strDISPOSAL_YMD), "yyyy/MM/dd HH:mm:ss");
                        }
                        this.setCellValueByStartPosition(excelFile, i, strAfterConv, this.inputFormApproval.bdecAPPROVAL_DATE_ORDER_NO.add(new BigDecimal(lngOutPutFlgCount)), "16");
                    }
                    if (this.inputFormApproval.strAPPROVAL_ORGN_OUTPUT_FLG.equals("1")) {
                        String strAfterConv = null;
                        if (!blnClear) {
                            strAfterConv = dataGetCom.getOrganizationName(this.approvalData[i].strCOMPANY_CD, this.approvalData[i].strORGN_CD, dateSystem);
                        }
                        this.setCellValueByStartPosition(excelFile, i, strAfterConv, this.inputFormApproval.bdecAPPROVAL_ORGN_ORDER_NO.add(new BigDecimal(lngOutPutFlgCount)), "01");
                    }
                    if (this.inputFormApproval.strAPPROVAL_POST_OUTPUT_FLG.equals("1")) {
                        String strAfterConv = null;
                        if (!blnClear) {
                            Map postInfo = dataGetCom.getPost(this.approvalData[i].strDISPOSAL_USER_CD, this.approvalData[i].strCOMPANY_CD, this.approvalData[i].strORGN_CD, dateSystem);
                            strAfterConv = (String) postInfo.get("post_name");
                        }
                        this.setCellValueByStartPosition(excelFile, i, strAfterConv, this.inputFormApproval.bdecAPPROVAL_POST_ORDER_NO.add(new BigDecimal(lngOutPutFlgCount)), "01");
                    }
                    if (this.inputFormApproval.strAPPROVAL_USER_OUTPUT_FLG.equals("1")) {
                        String strAfterConv = null;
                        if (!blnClear) {
                            strAfterConv = dataGetCom.getUserName(this.approvalData[i].strDISPOSAL_USER_CD, dateSystem);
                        }
                        this.setCellValueByStartPosition(excelFile, i, strAfterConv, this.inputFormApproval.bdecAPPROVAL_USER_ORDER_NO.add(new BigDecimal(lngOutPutFlgCount)), "01");
                    }
                    if (this.inputFormApproval.strAPPROVAL_DISPOSAL_OUTPUT_FLG.equals("1")) {
                        String strAfterConv = null;
                        if (!blnClear) {
                            strAfterConv = dataGetCom.getBpwActivityName(this.approvalData[i].strTARGET_PROCESS_DEF_CD, this.approvalData[i].strTARGET_PROCESS_DEF_VERSION_CD, this.approvalData[i].strTARGET_ACTIVITY_CD);
                        }
                        this.setCellValueByStartPosition(excelFile, i, strAfterConv, this.inputFormApproval.bdecAPPROVAL_DISPOSAL_ORDER_NO.add(new BigDecimal(lngOutPutFlgCount)), "01");
                    }
                    if (this.inputFormApproval.strAPPROVAL_RESULT_OUTPUT_FLG.equals("1")) {
                        String strAfterConv = null;
                        if (!blnClear) {
                            strAfterConv = dataGetCom.getCdName("DIV053", this.approvalData[i].strAPPROVAL_TYPE_DIV);
                        }
                        this.setCellValueByStartPosition(excelFile, i, strAfterConv, this.inputFormApproval.bdecAPPROVAL_RESULT_ORDER_NO.add(new BigDecimal(lngOutPutFlgCount)), "01");
                    }
                    if (this.inputFormApproval.strAPPROVAL_COMMENT_OUTPUT_FLG.equals("1")) {
                        String strAfterConv = null;
                        if (!blnClear) {
                            strAfterConv = this.approvalData[i].strAPPROVAL_COMMENT;
                        }
                        this.setCellValueByStartPosition(excelFile, i, strAfterConv, this.inputFormApproval.bdecAPPROVAL_COMMENT_ORDER_NO.add(new BigDecimal(lngOutPutFlgCount)), "01");
                    }
                }
            }
            // The edited workbook is serialized only after all cells are set; a failure earlier
            // leaves byteFileData unchanged.
            this.byteFileData = excelFile.getBytes();
            excelFile = null;
        } catch (ApplicationException e) {
            throw e;
        } catch (SystemException e) {
            throw e;
        } catch (Exception e) {
            SepLogCom.getInstance().logExceptionInfo(childName, e.getMessage(), "");
            throw new SystemException(e.getMessage(), e);
        } finally {
            // Releases any controller still held, whether or not this method acquired one.
            this.releaseDAO();
        }

    }

    /**
     * Writes items of each approval row to the cells configured for that row's process and
     * activity. Rows whose process has no form-process mapping are skipped. Setting divisions "01"
     * to "07" pick date, organization, post, user, activity name, result and comment; any other
     * division is skipped.
     */
    private void outputByActivity(boolean blnClear) throws SystemException, ApplicationException {
        String childName = this.getClass().getName() + ".outputByActivity";
        MasterGetCom masterGetCom = null;
        SepInputFormProcessCdDAOObject inputFormProcessCd = null;
        SepInputFormApprovalActDAOObject[] inputFormActivity = null;
        SepEntryBasicDataDAOObject tmpEntryBasicData = null;
        BigDecimal bdecApprovalOutputOrderNo = null;
        try {
            if (this.approvalData == null || this.approvalData.length == 0) {
                return;
            }

            DataGetCom dataGetCom = new DataGetCom();
            masterGetCom = new MasterGetCom();
            Date dateSystem = DateUtil.getSysDate();
            MakeExcelCom excelFile = this.getExcelFile();


            for (int i = 0; i < this.approvalData.length; i++) {
                inputFormProcessCd = masterGetCom.getInputFormProcessCd(this.entryBasicData.strINPUT_FORM_CD, this.entryBasicData.strINPUT_FORM_VERSION_CD, this.approvalData[i].strTARGET_PROCESS_DEF_CD, this.approvalData[i].strTARGET_PROCESS_DEF_VERSION_CD, this.approvalData[i].strTARGET_PROCESS_CD);
                if (inputFormProcessCd != null) {
                    // The DAO is acquired on the first iteration and reused by later ones until
                    // the finally block releases it.
                    inputFormActivity = this.getDAO().selectInputFormActivity(this.entryBasicData.strINPUT_FORM_CD, this.entryBasicData.strINPUT_FORM_VERSION_CD, inputFormProcessCd.strPROCESS_DEF_CD, inputFormProcessCd.strINPUT_FORM_PROCESS_CD, this.approvalData[i].strTARGET_ACTIVITY_CD);

                    for (int j = 0; j < inputFormActivity.length; j++) {
                        String strOutPutData = null;
                        String strCellType = null;
                        if (inputFormActivity[j].strAPPROVAL_OUTPUT_ARTICLE_DIV.equals("01")) {
                            if (!blnClear) {
                                strOutPutData = DateUtil.toDateFormat(DateUtil.toDateType(this.approvalData[i].strDISPOSAL_YMD), "yyyy/MM/dd HH:mm:ss");
                            }
                            strCellType = "16";
                        } else if (inputFormActivity[j].strAPPROVAL_OUTPUT_ARTICLE_DIV.equals("02")) {
                            if (!blnClear) {
                                strOutPutData = dataGetCom.getOrganizationName(this.approvalData[i].strCOMPANY_CD, this.approvalData[i].strORGN_CD, dateSystem);
                            }
                            strCellType = "01";
                        } else if (inputFormActivity[j].strAPPROVAL_OUTPUT_ARTICLE_DIV.equals("03")) {
                            if (!blnClear) {
                                Map postInfo = dataGetCom.getPost(this.approvalData[i].strDISPOSAL_USER_CD, this.approvalData[i].strCOMPANY_CD, this.approvalData[i].strORGN_CD, dateSystem);
                                strOutPutData = (String) postInfo.get("post_name");
                            }
                            strCellType = "01";
                        } else if (inputFormActivity[j].strAPPROVAL_OUTPUT_ARTICLE_DIV.equals("04")) {
                            if (!blnClear) {
                                strOutPutData = dataGetCom.getUserName(this.approvalData[i].strDISPOSAL_USER_CD, dateSystem);
                            }
                            strCellType = "01";
                        } else if (inputFormActivity[j].strAPPROVAL_OUTPUT_ARTICLE_DIV.equals("05")) {
                            if (!blnClear) {
                                strOutPutData = dataGetCom.getBpwActivityName(this.approvalData[i].strTARGET_PROCESS_DEF_CD, this.approvalData[i].strTARGET_PROCESS_DEF_VERSION_CD, this.approvalData[i].strTARGET_ACTIVITY_CD);
                            }
                            strCellType = "01";
                        } else if (inputFormActivity[j].strAPPROVAL_OUTPUT_ARTICLE_DIV.equals("06")) {
                            if (!blnClear) {
                                strOutPutData = dataGetCom.getCdName("DIV053", this.approvalData[i].strAPPROVAL_TYPE_DIV);
                            }
                            strCellType = "01";
                        } else if (inputFormActivity[j].strAPPROVAL_OUTPUT_ARTICLE_DIV.equals("07")) {
                            if (!blnClear) {
                                strOutPutData = this.approvalData[i].strAPPROVAL_COMMENT;
                            }
                            strCellType = "01";
                        } else {
                            continue;
                        }
                        // Each setting names its own sheet and cell, so several settings can send
                        // the same item of one row to several places.
                        excelFile.setCellValue(inputFormActivity[j].strAPPROVAL_OUTPUT_SHEET_NAME, inputFormActivity[j].strAPPROVAL_OUTPUT_CELL_POSITION, strOutPutData, strCellType);
                        // Raised per written cell, so the flag stays false when no setting matched
                        // any row.
                        this.blnChangeFlg = true;
                    }
                }
            }
            this.byteFileData = excelFile.getBytes();
            excelFile = null;
        } catch (ApplicationException e) {
            throw e;
        } catch (SystemException e) {
            throw e;
        } catch (Exception e) {
            SepLogCom.getInstance().logExceptionInfo(childName, e.getMessage(), "");
            throw new SystemException(e.getMessage(), e);
        } finally {
            this.releaseDAO();
        }

    }

    /**
     * Writes the workflow process code to settings with division "01" and the process name to
     * those with "02". The change flag is raised after the loop even when no row matched; with no
     * setup rows the method returns first and the flag is untouched.
     */
    public void outputByProcessSetup() throws SystemException, ApplicationException {
        String childName = this.getClass().getName() + ".outputByProcessSetup";
        SepEntryBasicDataDAOObject tmpEntryBasicData = null;
        BigDecimal bdecApprovalOutputOrderNo = null;
        try {
            if (this.inputFormProcessSetup == null || this.inputFormProcessSetup.length == 0) {
                return;
            }

            MakeExcelCom excelFile = this.getExcelFile();

            for (int i = 0; i < this.inputFormProcessSetup.length; i++) {
                if (this.inputFormProcessSetup[i].strINPUT_FORM_PROCESS_DIV.equals("01")) {
                    excelFile.setCellValue(this.inputFormProcessSetup[i].strINPUT_FORM_SHEET_NAME, this.inputFormProcessSetup[i].strINPUT_FORM_CELL_POSITION, this.strBpwProcessCd);
                }
                if (this.inputFormProcessSetup[i].strINPUT_FORM_PROCESS_DIV.equals("02")) {
                    excelFile.setCellValue(this.inputFormProcessSetup[i].strINPUT_FORM_SHEET_NAME, this.inputFormProcessSetup[i].strINPUT_FORM_CELL_POSITION, this.strBpwProcessName);
                }
            }
            this.byteFileData = excelFile.getBytes();
            this.blnChangeFlg = true;
            excelFile = null;
        } catch (ApplicationException e) {
            throw e;
        } catch (SystemException e) {
            throw e;
        } catch (Exception e) {
            SepLogCom.getInstance().logExceptionInfo(childName, e.getMessage(), "");
            throw new SystemException(e.getMessage(), e);
        } finally {
            this.releaseDAO();
        }
    }

    /**
     * Offset is the item rank minus one. With direction "00" the row index i and offset are passed
     * to getRange in that order, otherwise swapped. Example: rank 4, row 1 gives getRange(start,
     * 1, 3) for "00" and getRange(start, 3, 1) otherwise. A null value is written as is, which is
     * how clearing works.
     */
    private void setCellValueByStartPosition(MakeExcelCom excelFile,
                                             int i,
                                             String strValue,
                                             BigDecimal bdecApprovalOutputOrderNo,
                                             String strCellType) throws SystemException {
        int intOffset = 0;
        String strExcelImsRowCell = null;

        intOffset = (bdecApprovalOutputOrderNo.subtract(new BigDecimal(1))).intValue();
        if (this.inputFormApproval.strAPPROVAL_OUTPUT_DIRECTION_DIV.equals("00")) {
            strExcelImsRowCell = excelFile.getRange(this.inputFormApproval.strAPPROVAL_OUTPUT_CELL_POSITION, i, intOffset);
        } else {
            strExcelImsRowCell = excelFile.getRange(this.inputFormApproval.strAPPROVAL_OUTPUT_CELL_POSITION, intOffset, i);
        }
        excelFile.setCellValue(this.inputFormApproval.strAPPROVAL_OUTPUT_SHEET_NAME, strExcelImsRowCell, strValue, strCellType);
        this.blnChangeFlg = true;
    }

    /**
     * Sorts the enabled items by their configured order numbers via ScmDataSortCom and overwrites
     * each number with its 1-based rank in the returned list. For example, if the sort yields
     * user, date, comment, they become 1, 2 and 3. This makes the ranks fill 1..k exactly, so the
     * k-wide blocks used for process counts neither overlap nor leave gaps.
     */
    private void setOutputArticleOrderNo() {
        ScmDataSortCom scmDataSortCom = null;
        ArrayList articleList = null;
        String strListValue = null;
        scmDataSortCom = new ScmDataSortCom();

        if (this.inputFormApproval.strAPPROVAL_DATE_OUTPUT_FLG.equals("1")) {
            scmDataSortCom.setSortData(this.inputFormApproval.bdecAPPROVAL_DATE_ORDER_NO, "01");
        }
        if (this.inputFormApproval.strAPPROVAL_ORGN_OUTPUT_FLG.equals("1")) {
            scmDataSortCom.setSortData(this.inputFormApproval.bdecAPPROVAL_ORGN_ORDER_NO, "02");
        }
        if (this.inputFormApproval.strAPPROVAL_POST_OUTPUT_FLG.equals("1")) {
            scmDataSortCom.setSortData(this.inputFormApproval.bdecAPPROVAL_POST_ORDER_NO, "03");
        }
        if (this.inputFormApproval.strAPPROVAL_USER_OUTPUT_FLG.equals("1")) {
            scmDataSortCom.setSortData(this.inputFormApproval.bdecAPPROVAL_USER_ORDER_NO, "04");
        }
        if (this.inputFormApproval.strAPPROVAL_DISPOSAL_OUTPUT_FLG.equals("1")) {
            scmDataSortCom.setSortData(this.inputFormApproval.bdecAPPROVAL_DISPOSAL_ORDER_NO, "05");
        }
        if (this.inputFormApproval.strAPPROVAL_RESULT_OUTPUT_FLG.equals("1")) {
            scmDataSortCom.setSortData(this.inputFormApproval.bdecAPPROVAL_RESULT_ORDER_NO, "06");
        }
        if (this.inputFormApproval.strAPPROVAL_COMMENT_OUTPUT_FLG.equals("1")) {
            scmDataSortCom.setSortData(this.inputFormApproval.bdecAPPROVAL_COMMENT_ORDER_NO, "07");
        }
        articleList = scmDataSortCom.getSortData();

        for (int i = 0; i < articleList.size(); i++) {
            strListValue = (String) articleList.get(i);
            if (strListValue.equals("01")) {
                this.inputFormApproval.bdecAPPROVAL_DATE_ORDER_NO = new BigDecimal(i + 1);
            }
            if (strListValue.equals("02")) {
                this.inputFormApproval.bdecAPPROVAL_ORGN_ORDER_NO = new BigDecimal(i + 1);
            }
            if (strListValue.equals("03")) {
                this.inputFormApproval.bdecAPPROVAL_POST_ORDER_NO = new BigDecimal(i + 1);
            }
            if (strListValue.equals("04")) {
                this.inputFormApproval.bdecAPPROVAL_USER_ORDER_NO = new BigDecimal(i + 1);
            }
            if (strListValue.equals("05")) {
                this.inputFormApproval.bdecAPPROVAL_DISPOSAL_ORDER_NO = new BigDecimal(i + 1);
            }
            if (strListValue.equals("06")) {
                this.inputFormApproval.bdecAPPROVAL_RESULT_ORDER_NO = new BigDecimal(i + 1);
            }
            if (strListValue.equals("07")) {
                this.inputFormApproval.bdecAPPROVAL_COMMENT_ORDER_NO = new BigDecimal(i + 1);
            }
        }
    }

    /**
     * Parses the current bytes into a workbook; any parse failure is reported through
     * throwApExceptionClose with message W-01-047 and the cause's text.
     */
    private MakeExcelCom getExcelFile() throws ApplicationException, SystemException {
        MakeExcelCom excelFile = null;
        try {
            excelFile = new MakeExcelCom(this.byteFileData);
        } catch (Exception e) {
            ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.sep.W-01-047", e.getMessage(), null));
        }
        return excelFile;
    }

    /**
     * Approval output is off when the setup division is null, empty as judged by DataUtil.isNull,
     * or "00".
     */
    private boolean checkApprovalOutput() {
        String strApprovalOutputSetupDiv = null;

        strApprovalOutputSetupDiv = DataUtil.toString(this.inputFormApproval.strAPPROVAL_OUTPUT_SETUP_DIV);
        if (DataUtil.isNull(strApprovalOutputSetupDiv) || strApprovalOutputSetupDiv.equals("00")) {
            return false;
        }
        return true;
    }

    public byte[] getByteFileData() {
        return this.byteFileData;
    }

    /**
     * New bytes from the caller count as unchanged, so the flag is cleared.
     */
    public void setByteFileData(byte[] byteFileData) {
        this.byteFileData = byteFileData;
        this.blnChangeFlg = false;
    }

    public boolean isBlnChangeFlg() {
        return this.blnChangeFlg;
    }

    /**
     * Number of enabled items, from 0 to 7; it is the width of one block in the all-history
     * layout.
     */
    public long getOutPutFlgCount() {
        long lngOutPutFlgCount = 0;

        if (this.inputFormApproval.strAPPROVAL_DATE_OUTPUT_FLG.equals("1")) {
            lngOutPutFlgCount += 1;
        }
        if (this.inputFormApproval.strAPPROVAL_ORGN_OUTPUT_FLG.equals("1")) {
            lngOutPutFlgCount += 1;
        }
        if (this.inputFormApproval.strAPPROVAL_POST_OUTPUT_FLG.equals("1")) {
            lngOutPutFlgCount += 1;
        }
        if (this.inputFormApproval.strAPPROVAL_USER_OUTPUT_FLG.equals("1")) {
            lngOutPutFlgCount += 1;
        }
        if (this.inputFormApproval.strAPPROVAL_DISPOSAL_OUTPUT_FLG.equals("1")) {
            lngOutPutFlgCount += 1;
        }
        if (this.inputFormApproval.strAPPROVAL_RESULT_OUTPUT_FLG.equals("1")) {
            lngOutPutFlgCount += 1;
        }
        if (this.inputFormApproval.strAPPROVAL_COMMENT_OUTPUT_FLG.equals("1")) {
            lngOutPutFlgCount += 1;
        }
        return lngOutPutFlgCount;
    }

    /**
     * Null or a zero equal to new BigDecimal(0) yields 1. BigDecimal.equals also compares scale,
     * so a zero with a different scale such as 0.00 is returned as is.
     */
    public BigDecimal toNumberTypeOne(BigDecimal bdecValue) {
        if (bdecValue == null || bdecValue.equals(new BigDecimal(0))) {
            return new BigDecimal(1);
        } else {
            return bdecValue;
        }
    }
}
