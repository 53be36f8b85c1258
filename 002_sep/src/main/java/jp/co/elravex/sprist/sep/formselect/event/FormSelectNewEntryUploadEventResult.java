package jp.co.elravex.sprist.sep.formselect.event;

import java.math.BigDecimal;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * (画面遷移するフォームの選択(新規登録)) アップロードへ画面遷移
 */
public class FormSelectNewEntryUploadEventResult extends SepEventResult {

    /** 申請書バージョンコード */
    public String strINPUT_FORM_VERSION_CD;

    /** アップロードした申請書ファイル */
    public ScmFileObject objInputFormFile;

    /** 添付ファイル数 */
    public BigDecimal bdecATTACH_FILE_COUNT;
    
    /** データ抽出オプションの数 */
    public long lngInputFormDataExtractCount;

    /** 一時保存ファイル存在フラグ */
    public String strTEMP_SAVE_FILE_EXIST;

    /** 実行するINSERT文の配列 */
    public ArrayList arrayEntrySQL;

}
