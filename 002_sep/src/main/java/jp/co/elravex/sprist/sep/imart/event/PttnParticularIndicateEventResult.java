package jp.co.elravex.sprist.sep.imart.event;

import java.math.BigDecimal;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * [説明]
 *    個別指示パターン[参照]応答用イベントクラス
 *
 */
public class PttnParticularIndicateEventResult extends SepEventResult {

	/** 入力フォームコード */
	public String strInputFormCd;

	/** 入力フォームバージョンコード */
	public String strInputFormVersionCd;

	/** 入力フォームファイル */
	public ScmFileObject objInputFormFile;

	/** ユーザコード */
	public String strUserCd;

	/** 添付ファイル一覧 */
	public ArrayList aryAttachFile;

	/** 添付ファイルテンポラリファイル数 */
	public BigDecimal bdecAttachFileCount;

	/** 入力フォームの添付可能ファイル数 */
	public BigDecimal bdecAttachFileCountSetup;

	/** 最終更新日時 */
	public String strLastUpdateYmdhms;

	/** 自動リレーション追加ファイル区分 */
	public String strWfAppendDiv;

	/** 自動リレーション追加の添付ファイル編集区分 */
	public String strAttachFileUpdateDiv;

}
