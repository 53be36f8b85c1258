/*
 * Builds the folder tree for the current user's document-manager tab. The tree is one root entry
 * whose "childnode" holds the folder list that DataGetCom returns for the user's ID, and it is
 * wrapped in a one-element list on the event result. The listener in this package creates the
 * business object and calls service, which brackets its work between startBiz and endBiz.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import java.util.ArrayList;
import java.util.Hashtable;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

/**
 * StartpackDocumentManagerFolderCdSearchBiz - [共通]スタートパックフォルダコードタブ表示のビジネスイベントクラス
 * 
 */
public class StartpackDocumentManagerFolderCdSearchBiz extends  SepBiz {

    /**
     * コンストラクタ
     * @param event イベントオブジェクト
     */
    public StartpackDocumentManagerFolderCdSearchBiz(SepEvent event) {
        super(event);
    }

    /**
     * サービスメソッド
     * @param event イベントオブジェクト
     * @return EventResult イベント処理結果
     * @throws SystemException システム例外
     * @throws ApplicationException 業務例外
     */
    protected EventResult service(Event event)
        throws SystemException, ApplicationException {
        
        StartpackDocumentManagerFolderCdSearchEventResult result = null;
        DataGetCom datagetcom = null;               // データ取得マネージャ
        ArrayList aryFolder = null; 

        try {
            startBiz();

            // データ取得マネージャインスタンスの取得
            datagetcom = new DataGetCom();

            // イベント処理結果インスタンス生成
            result = new StartpackDocumentManagerFolderCdSearchEventResult();

            //フォルダコード取得
            aryFolder = datagetcom.getDocmFolder(event.getUserInfo().getUserID());
            
            // The root has an empty code and an empty full name, and takes its display name from a
            // message key, so on success the result list holds one top-level entry with the user's
            // folders beneath it.
            Hashtable foldercd = new Hashtable();
            foldercd.put( "cd", "" );
            foldercd.put( "name",  DataGetCom.getMessage("sprist.sep.label_startpack_document_manager_folder_root_name") );
            foldercd.put( "fullname", "" );
            foldercd.put( "childnode", aryFolder );
            
            ArrayList aryFolderCd = new ArrayList();
            aryFolderCd.add( foldercd );

            // イベント処理結果に値設定
            result.aryFolderCd = aryFolderCd;
            
        } catch (ScmSystemException e) {
            // ScmSystemException is rethrown as it is so the generic handler below does not wrap
            // it a second time.
            throw e;
        } catch (Exception e) {
            // Any other exception is passed to throwScmSystemException for conversion.
            throwScmSystemException(e);
        } finally {
            // endBiz runs on success and failure alike, pairing the startBiz call at the top of
            // the try.
            endBiz();
        }

        return result;
    }
}
