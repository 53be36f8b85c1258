package jp.co.elravex.sprist.sep.system.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * PortalBatchIndicateBatchResultListFormVM.java
 */
public class PortalBatchIndicateBatchResultListFormVM extends SepViewObject{
	/** 画面一覧情報 */
	public PortalBatchIndicateBatchResultFormVM[] formListData;

}
