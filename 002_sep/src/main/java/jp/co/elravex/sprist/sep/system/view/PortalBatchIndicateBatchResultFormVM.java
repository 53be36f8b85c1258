package jp.co.elravex.sprist.sep.system.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 *  PortalBatchIndicateBatchResultFormVM.java
 */
public class PortalBatchIndicateBatchResultFormVM extends SepViewObject{
	/** バッチログNo*/
	public String   hdnBATCH_LOG_NO;
	/** ログ詳細No*/
	public String   hdnLOG_DETAIL_NO;
	/** バッチ区分*/
	public String   hdnBATCH_DIV;
	/** バッチ区分*/
	public String   dspBATCH_DIV;
	/** ログ詳細区分*/
	public String   hdnLOG_DETAIL_DIV;
	/** 処理日時*/
	public String   hdnDISPOSAL_YMDHMS;
	/** 開始日時*/
	public String   dspSTART_YMDHMS;
	/** 終了日時*/
	public String   dspEND_YMDHMS;
	/** 処理結果区分*/
	public String   hdnDISPOSAL_RESULT_DIV;
	/** 処理結果区分*/
	public String   dspDISPOSAL_RESULT_DIV;
	/** 処理結果コメント*/
	public String   dspDISPOSAL_COMMENT;
	/** 明細件数*/
	public long lngParticularCount;
}
