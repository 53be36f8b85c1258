// Stand-in for the intra-mart start pack API's AttachedFile: only the members this project calls.
package jp.co.intra_mart.product.startpack.api.common;

import java.util.Date;

/**
 * A file attached to a bulletin or a document (metadata; the bytes are stored separately).
 */
public class AttachedFile {

    private String fileCd;
    private String physicalFileName;
    private String logicalFileName;
    private String notes;
    private String registUserCd;
    private String registUserName;
    private Date registDate;
    private String updateUserCd;
    private String updateUserName;
    private Date updateDate;

    /**
     * @param fileCd file code
     */
    public void setFileCd(String fileCd) {
        this.fileCd = fileCd;
    }

    /**
     * @param physicalFileName physical (stored) file name
     */
    public void setPhysicalFileName(String physicalFileName) {
        this.physicalFileName = physicalFileName;
    }

    /**
     * @param logicalFileName logical (shown) file name
     */
    public void setLogicalFileName(String logicalFileName) {
        this.logicalFileName = logicalFileName;
    }

    /**
     * @param notes notes
     */
    public void setNotes(String notes) {
        this.notes = notes;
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
}
