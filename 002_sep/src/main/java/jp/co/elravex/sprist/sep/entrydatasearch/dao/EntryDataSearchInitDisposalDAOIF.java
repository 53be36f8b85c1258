package jp.co.elravex.sprist.sep.entrydatasearch.dao;

import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comservice.UserAuthConditionInfo;

/**
 * 入力データ検索画面処理のデータベースアクセスクラスです。
 * <p>
 * 入力データ検索時のDBアクセス処理を行います。<br>
 * DBアクセス時の例外のうち、 Sprist共通例外に含まれる例外については、
 * スローします。
 * </p>
 *
 */
public interface EntryDataSearchInitDisposalDAOIF extends SepDAOIF {

    /**
     * 編集における入力項目を取得します。
     * <p>
     * 入力項目のリストを取得します。<br>
     * 以下の入力項目をリストから除外します。 <br>
     * ・権限（照会起動可・更新更動可・削除可すべてオフ) <br>
     * ・入力項目カテゴリコードが引数と異なる <br>
     * </p>
     * 
     * @param _strInputFormCategoryCd 入力項目カテゴリコード
     * @param _objLoginUserInfo ログインユーザ情報
     * @param _strPresentRequestUseDiv 依頼品使用区分
     * @param _strInputFormAuthList 入力項目権限リストの取得条件
     * @return <br>
     *         編集における入力項目
     * @throws ScmSystemException Sprist共通例外
     */
    public EntryDataSearchInitDisposalDAOObject[] selectInputFormList(String _strInputFormCategoryCd,
        UserAuthConditionInfo _objLoginUserInfo, String _strPresentRequestUseDiv, ArrayList _strInputFormAuthList)
        throws ScmSystemException;

}
