package jp.co.elravex.sprist.scm.common.comservice;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;
import jp.co.intra_mart.foundation.security.account.Account;
import jp.co.intra_mart.framework.system.exception.SystemException;

public class ScmDataGetCom {

    public ScmDataGetCom() {
        // TODO
    }

    public static String getMessage(String key) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getMessage(String key, String arg1, String arg2) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getMessage(String key, String arg1) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getMessage(String key, String arg1, String arg2, String arg3) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getMessage(String key, String[] args) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getLocale() throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getLoginGroupId() throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getLoginUserCd() throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean isIM50() throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean isIM61More() throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public static boolean isIM70More() throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public static String getScmInitDataFilePath(String dbDiv) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public String getDBProductName(String connectName) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public ArrayList getSystemDatabaseList() throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public boolean isExistClass(String className) {
        throw new UnsupportedOperationException("TODO");
    }

    public void executeMethod(String className, String methodName, String[] args) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public String getUserName(String userCd, Date targetDate) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public ArrayList getOrgn(String userCd, Date targetDate) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public ArrayList getOrgn(String companyCd, String orgnCd, Date targetDate) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public ArrayList getOrgnFollowerUser(String userCd, Date targetDate) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public ArrayList getOrgnCompany(String companyCd, Date targetDate) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public ArrayList getOrganization(String userCd, Date targetDate) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public Hashtable getMainOrganization(String userCd, Date targetDate) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public String getOrganizationName(String companyCd, String orgnCd, Date targetDate) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public String getCompanyName(String companyCd, Date targetDate) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public ArrayList getCompany(String userCd, Date targetDate) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public Hashtable getPost(String userCd, String companyCd, String orgnCd, Date targetDate) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public ArrayList getUserRole(String userCd, Date targetDate) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public String getRoleName(String roleCd) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public String getPublicGroupName(String publicGroupSetCd, String publicGroupCd, Date targetDate) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public Account getIMAccount(String userCd) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public String getIMUserNameSyllabary(String userCd, Date targetDate, String locale) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public String getIMUserNameEnglish(String userCd, Date targetDate, String locale) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public String getIMUserAddress(String userCd, Date targetDate, String locale) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public String getIMUserTelephoneNumber(String userCd, Date targetDate) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public String getIMUserFaxNumber(String userCd, Date targetDate) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public String getIMUserExtensionNumber(String userCd, Date targetDate) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public String getIMUserExtensionFaxNumber(String userCd, Date targetDate) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public String getIMUserMobileNumber(String userCd, Date targetDate) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public String getIMUserCountryCode(String userCd, Date targetDate) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public String getIMUserZipCode(String userCd, Date targetDate) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public String getIMUserEmailAddress1(String userCd, Date targetDate) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public String getIMUserEmailAddress2(String userCd, Date targetDate) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public String getIMUserMobileEmailAddress(String userCd, Date targetDate) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public String getIMUserUrl(String userCd, Date targetDate) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public String getIMUserNotes(String userCd) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public ArrayList getBpwCategoryList() throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public String getBpwCategoryCd(String processDefCd) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public String getBpwCategoryName(String categoryCd) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public ArrayList getBpwProcessDefList(String categoryCd) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public String getBpwProcessDefName(String processDefCd) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public ArrayList getBpwProcessDefInfo(ArrayList processDefCds, Date targetDate) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public ArrayList getBpwProcessDefVersionList(String processDefCd) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public Hashtable getBpwProcessDefVersionInfo(String processDefCd, String versionCd) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public ArrayList getBpwActivityList(String processDefCd, String versionCd, boolean flag1, boolean flag2) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public String getBpwActivityName(String processDefCd, String versionCd, String activityCd) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public String getBpwProcessName(String processDefCd, String versionCd, String processCd) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public Map getBpwProcessInfo(String processCd) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public Map getBpwDraftProcessInfo(String processDefCd, String versionCd, String processCd) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public Map getBpwRootProcessInfo(String processDefCd, String versionCd, String processCd) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public Hashtable getBpwMProcess(String processCd) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public ArrayList getAllBpwMProcess(String rootProcessCd) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public Map getBpwMProcessAdapter(String processDefCd, String versionCd, String activityCd) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public String getBpwApplicationKey(String processDefCd, String versionCd, String processCd, String keyName) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public ArrayList getBpwProcessInclusionInfo(String processDefCd, String versionCd, String processCd) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }
}
