package jp.co.elravex.sprist.sep.entrydatasearch.event;

import java.math.BigDecimal;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * イベント結果 データ検索 一時保存呼び出し結果
 */
public class EntryDataSearchTempSaveCallEventResult extends SepEventResult {

    /** 申請書コード */
    public String strInputFormCd;

    /** 申請書バージョン */
    public String strInputFormVersionCd;

    /** 申請書ファイル */
    public ScmFileObject objInputFormFile;

    /** 登録時添付ファイル数 */
    public BigDecimal bdecAttachFileCount;

    /** 登録時添付ファイル数 初期設定値 */
    public BigDecimal bdecAttachFileCountSetup;

    /** 登録時添付ファイル名称 */
    public ArrayList aryAttachFileName;

    /** 最終更新日時 */
    public String strLastUpdateYmdhms;

    /** EXCELデータ抽出パラメータ指定数 */
    public long lngInputFormDataExtractOptionAppointCount;
    
    /** EXCELデータ抽出実行SQL数 */
    public long lngInputFormDataExtractCount;
    
    /** データ抽出再利用申請共通SQL有無フラグ trueは「再利用申請共通SQL有」 falseは「再利用申請共通SQL無」 */
    public boolean blnInputFormDataExtractReUseFlg;
    
    /** 一時保存した再利用申請ファイルの有無 */
    public String strTempFileExist;
    
    /** 抽出SQL一覧 */
    public ArrayList arrayEntrySQL;
}
