package jp.co.elravex.sprist.sep.imart.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * パターン詳細参照（TOP）のビューオブジェクトクラス.
 */
public class PttnParticularIndicateTopFormVM extends SepViewObject
{
    /**
     * 添付存在ファイル数
     */
    public int intAttachFileCount;

    /**
     * 添付入力ファイル数
     */
    public int intAttachFileCountSetup;

    /**
     * 申請添付フラグ
     */
    public String strWfAppendDiv;

    /**
     * 添付ファイル更新区分
     */
    public String strAttachFileUpdateDiv;
}
