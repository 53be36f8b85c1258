// Stand-in for the intra-mart start pack API's BulletinInfo: only the members this project calls.
package jp.co.intra_mart.product.startpack.api.bulletin.model;

import java.util.ArrayList;
import java.util.Date;

/**
 * A bulletin of the bulletin board.
 */
public class BulletinInfo {

    private String bulletinCd;
    private String bulletinClsCd;
    private String threadCd;
    private String title;
    private String contents;
    private String contentsHTML;
    private String noticeClsCd;
    private Date noticeStartDate;
    private Date noticeEndDate;
    private Date startDate;
    private Date endDate;
    private String registUserCd;
    private String registUserName;
    private Date registDate;
    private String updateUserCd;
    private String updateUserName;
    private Date updateDate;
    private ArrayList attachedFiles;

    /**
     * @param bulletinCd bulletin code
     */
    public void setBulletinCd(String bulletinCd) {
        this.bulletinCd = bulletinCd;
    }

    /**
     * @param bulletinClsCd bulletin class code
     */
    public void setBulletinClsCd(String bulletinClsCd) {
        this.bulletinClsCd = bulletinClsCd;
    }

    /**
     * @param threadCd thread code
     */
    public void setThreadCd(String threadCd) {
        this.threadCd = threadCd;
    }

    /**
     * @param title title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @param contents contents
     */
    public void setContents(String contents) {
        this.contents = contents;
    }

    /**
     * @param contentsHTML contents as HTML
     */
    public void setContentsHTML(String contentsHTML) {
        this.contentsHTML = contentsHTML;
    }

    /**
     * @param noticeClsCd notice class code
     */
    public void setNoticeClsCd(String noticeClsCd) {
        this.noticeClsCd = noticeClsCd;
    }

    /**
     * @param noticeStartDate notice start date
     */
    public void setNoticeStartDate(Date noticeStartDate) {
        this.noticeStartDate = noticeStartDate;
    }

    /**
     * @param noticeEndDate notice end date
     */
    public void setNoticeEndDate(Date noticeEndDate) {
        this.noticeEndDate = noticeEndDate;
    }

    /**
     * @param startDate start of publication
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * @param endDate end of publication
     */
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
     * @param registUserCd registering user code
     */
    public void setRegistUserCd(String registUserCd) {
        this.registUserCd = registUserCd;
    }

    /**
     * @param registUserName registering user name
     */
    public void setRegistUserName(String registUserName) {
        this.registUserName = registUserName;
    }

    /**
     * @param registDate registration date
     */
    public void setRegistDate(Date registDate) {
        this.registDate = registDate;
    }

    /**
     * @param updateUserCd updating user code
     */
    public void setUpdateUserCd(String updateUserCd) {
        this.updateUserCd = updateUserCd;
    }

    /**
     * @param updateUserName updating user name
     */
    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }

    /**
     * @param updateDate update date
     */
    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * @param attachedFiles attached files (AttachedFile)
     */
    public void setAttachedFiles(ArrayList attachedFiles) {
        this.attachedFiles = attachedFiles;
    }
}
