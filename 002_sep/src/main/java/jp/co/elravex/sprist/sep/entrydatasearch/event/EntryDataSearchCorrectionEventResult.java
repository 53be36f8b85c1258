package jp.co.elravex.sprist.sep.entrydatasearch.event;

import java.math.BigDecimal;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * EntryDataSearchCorrectionEventResult クラス
 */
public class EntryDataSearchCorrectionEventResult extends SepEventResult {

	/** 入力フォームコード */
	public String strInputFormCd;
	/** 入力フォームバージョンコード */
	public String strInputFormVersionCd;
	/** 入力フォームファイル */
	public ScmFileObject objInputFormFile;
	/** 添付ファイル数 */
	public BigDecimal bdecAttachFileCount;
	/** 添付ファイル数設定値 */
	public BigDecimal bdecAttachFileCountSetup;
	/** 添付ファイル名配列 */
	public ArrayList aryAttachFileName;
	/** 最終更新年月日 */
	public String strLastUpdateYmdhms;
	/** 入力フォーム作成者コード */
	public String strInputFormEntryUserCd;
	/** 企業コード */
	public String strCompanyCd;
	/** 部門コード */
	public String strOrgnCd;

	/** データ抽出オプション指定数 */
	public long lngInputFormDataExtractOptionAppointCount;
	/** データ抽出項目数 */
	public long lngInputFormDataExtractCount;
	/** 一時保存ファイル存在フラグ（01:存在する 02:存在しない） */
	public String strTEMP_SAVE_FILE_EXIST;
	/**	データ抽出共通数	*/
	public long lngInputFormDataExtractCommonCount;
		
	/**	データ抽出範囲リミット再使用フラグ	*/
	public boolean blnInputFormDataExtractReUseFlg;
	
	/**	データ抽出指定項目情報	*/
	public ArrayList arrayEntrySQL;
	
}
