/*
 * Carries the request for the generic data registration: the uploaded input form, attachments and
 * IDs to delete, target owner fields, extraction SQL and cooperation events. Its public fields are
 * read directly by FormSelectEntryBiz.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.imart.event.BulletinBoradSysCooperationEvent;
import jp.co.elravex.sprist.sep.imart.event.DocumentManagerCooperationEvent;
import jp.co.elravex.sprist.sep.imart.event.PdfCreateEvent;
import jp.co.elravex.sprist.sep.imart.event.QuickBinderCooperationEvent;

/**
 * 登録ロジックイベント
 */
public class FormSelectEntryEvent extends AddOnEntryEvent {

	 /** 入力フォームファイル */
    public ScmFileObject inputFormFile;

    /** 添付ファイル */
    public ScmFileObject[] attachFile;
    
    /** 添付ファイル削除用ID */
    public String[] strAttachFileDelete;
    
    /**
     * These three are used only for new entries; change/delete takes them from stored basic data.
     */
    public String strTARGET_COMPANY_CD;
    public String strTARGET_ORGN_CD;
    public String strINPUT_FORM_ENTRY_USER_CD;
    /**
     * Used as the last-update stamp when a history snapshot is made.
     */
    public String strLAST_UPDATE_YMDHMS;
    
    /**	依頼キーコード */
    public String strPRESENT_REQUEST_CD;
    
    /**	データ抽出 ArrayList */
    public ArrayList aryEntrySQL;
    
    /**
     * Passed unchanged to the present-request status update.
     */
    public String strBACK_FLG;

    /** pdfイベント */
    public PdfCreateEvent pdfEvent;

    /** DocmEvent */
    public DocumentManagerCooperationEvent docmEvent;
    
    /** BulEvent */
    public BulletinBoradSysCooperationEvent bultEvent;
    
    /** QbEvent */
    public QuickBinderCooperationEvent qbEvent;
}
