package jp.co.elravex.sprist.sep.entrydatasearch.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerObject;

/**
 * イベント データ検索 一時保存呼び出し
 *
 */
public class EntryDataSearchTempSaveCallEvent extends SepEvent {

    /** 申請パターンNo */
    public String strPttnNo;
    
    /** 申請書コード */
    public String strInputFormCd;
    
    /** 申請書バージョン */
    public String strInputFormVersionCd;
    
    /** 選択された再利用申請者のユーザーコード */
    public String strInputFormEntryUserCd;

    /** 選択された再利用申請者ユーザの所属会社コード */
    public String strCompanyCd;
    
    /** 選択された再利用申請者ユーザの所属組織コード */
    public String strOrgnCd;

    /** 役職コード */
    public String strPostCd;
    
    /** 呼び出し元のアプリケーションID */
    public String strBackApplicationId;
    
    /** 呼び出し元のサービスID */
    public String strBackServiceId;

    
    /** EXCELデータ抽出オプション指定情報 */
    public DataExtractOptionAppointInputControllerObject dataExtractInputControllerObject;

}
