package jp.co.elravex.sprist.sep.system.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * PortalBatchIndicateBatchResultParticularListFormVM.java
 */
public class PortalBatchIndicateBatchResultParticularListFormVM extends SepViewObject{
	/** 画面一覧情報 */
	public PortalBatchIndicateBatchResultParticularFormVM[] formListData;
}
