package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.datatable.dao.TblCreateInitDisposalDAOObject;

/**
 * <PRE>
 * 説明：テーブル新規作成・更新画面初期表示のレスポンス情報
 * </PRE>
 */
public class TblCreateInitDisposalEventResult extends SepEventResult {
    /** テーブル新規作成・更新画面初期表示DAOObject */
    public TblCreateInitDisposalDAOObject[] daoObject;
}
