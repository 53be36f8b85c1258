// Stand-in for the intra-mart start pack API's Document: only the members this project calls.
package jp.co.intra_mart.product.startpack.api.document.model;

import java.util.ArrayList;
import java.util.Date;

/**
 * A document of the document manager.
 */
public class Document {

    private String documentCd;
    private String folderCd;
    private String documentName;
    private String notes;
    private String registUserCd;
    private String registUserName;
    private Date registDate;
    private String updateUserCd;
    private String updateUserName;
    private Date updateDate;
    private ArrayList attachedFiles;

    /**
     * @param documentCd document code
     */
    public void setDocumentCd(String documentCd) {
        this.documentCd = documentCd;
    }

    /**
     * @param folderCd folder code
     */
    public void setFolderCd(String folderCd) {
        this.folderCd = folderCd;
    }

    /**
     * @param documentName document name
     */
    public void setDocumentName(String documentName) {
        this.documentName = documentName;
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

    /**
     * @param attachedFiles attached files (AttachedFile)
     */
    public void setAttachedFiles(ArrayList attachedFiles) {
        this.attachedFiles = attachedFiles;
    }
}
