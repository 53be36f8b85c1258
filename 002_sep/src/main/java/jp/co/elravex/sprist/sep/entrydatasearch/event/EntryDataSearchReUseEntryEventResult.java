package jp.co.elravex.sprist.sep.entrydatasearch.event;

import java.math.BigDecimal;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * イベント結果 データ検索 Excel再利用申請
 */
public class EntryDataSearchReUseEntryEventResult extends SepEventResult {
    /** 申請書コード */
    public String strInputFormCd;
    /** 申請書バージョンコード */
    public String strInputFormVersionCd;
    /** 申請書Excelファイル */
    public ScmFileObject objInputFormFile;
    /** 登録時添付ファイル数 */
    public BigDecimal bdecAttachFileCount;
    /** 登録時添付ファイル数 初期設定値 */
    public BigDecimal bdecAttachFileCountSetup;
    /** 登録時添付ファイル名称 */
    public ArrayList aryAttachFileName;

    /** 再利用申請者コード */
    public String strInputFormEntryUserCd;
    /** 登録者所属会社コード */
    public String strCompanyCd;
    /** 登録者所属組織コード */
    public String strOrgnCd;

    /** EXCELデータ抽出パラメータ指定数 */
    public long lngInputFormDataExtractOptionAppointCount;
    /** EXCELデータ抽出実行SQL数 */
    public long lngInputFormDataExtractCount;
    /** 一時保存済み事前申請書の有無 */
    public String strTempSaveFileExist;

    /** 共通SQL数 */
    public long lngInputFormDataExtractCommonCount;
    
    /** データ抽出共通SQL有無フラグ trueは「共通SQL有」 falseは「共通SQL無」 */
    public boolean blnInputFormDataExtractCommonFlg;
    
    /** 抽出SQL一覧配列 */
    public ArrayList arrayEntrySQL;

}
