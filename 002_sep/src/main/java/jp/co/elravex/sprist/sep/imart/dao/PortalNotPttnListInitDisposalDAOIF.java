package jp.co.elravex.sprist.sep.imart.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comservice.UserAuthConditionInfo;

/**
 * <p>説明 : ポータル画面(未申請一覧)用のDAOｲﾝﾀﾌｪｰｽ<br>
 */
public interface PortalNotPttnListInitDisposalDAOIF extends SepDAOIF {
    
    /**
     * <p>
     * [概 要] 申請依頼文書データの件数を取得します。<br>
     * [備 考]
     * </p>
     *
     * @param pttnNo パターン番号
     * @param userAuthConditionInfo ｾｯｼｮﾝﾕｰｻﾞ情報
     * @param userCd ﾕｰｻﾞｺｰﾄﾞ
     * @param pageCom ページ情報
     * @return 件数
     * @throws ScmSystemException 
     */
    public long selectDataCount(String pttnNo ,UserAuthConditionInfo userAuthConditionInfo, String userCd, PageCom pageCom) throws ScmSystemException;

    /**
     * <p>
     * [概 要] 申請依頼文書データの一覧情報を取得します。<br>
     * [備 考]
     * </p>
     *
     * @param pttnNo パターン番号
     * @param userAuthConditionInfo ｾｯｼｮﾝﾕｰｻﾞ情報
     * @param userCd ﾕｰｻﾞｺｰﾄﾞ
     * @param pageCom ページ情報
     * @return 申請依頼文書データClass
     * @throws ScmSystemException 
     */
    public PortalNotPttnListInitDisposalDAOObject[] selectData(String pttnNo ,UserAuthConditionInfo userAuthConditionInfo, String userCd, PageCom pageCom) throws ScmSystemException;
}
