/*
 * Carries the single-case view data from EntryDataSearchParticularIndicateBiz back through the
 * listener as public fields with no logic of their own.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.event;

import java.math.BigDecimal;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * 案件一覧機能_個別照会画面イベント結果クラス
 */
public class EntryDataSearchParticularIndicateEventResult extends SepEventResult{
	
	
		/**
		 * Built from InputFormCom's file name and the bytes loaded for the requested history
		 * number.
		 */
		public ScmFileObject							objInputFormFile;				//帳票本体
		public ArrayList								aryAttachFileName;				//添付ファイル名
		/**
		 * Mirrors the size of aryAttachFileName.
		 */
		public BigDecimal								bdecAttachFileCount;			//添付ファイル件数
		public String									strInputFormCd;					//帳票コード
		public String									strInputFormVersionCd;			//帳票バージョンコード
		public String									strInputFormEntryUserCd;		//帳票記入者
		public String									strCompanyCd;					//会社コード
		public String									strOrgnCd;						//組織コード
		public long										lngDataExtractOptionAppointCount;		//データ抽出選択最大数
		/**
		 * True whenever the common extraction flag read from the master is anything but "0".
		 */
		public boolean									blnInputFormDataExtractReUseFlg;		//データ抽出済みフラグ(データ抽出共通)
}
