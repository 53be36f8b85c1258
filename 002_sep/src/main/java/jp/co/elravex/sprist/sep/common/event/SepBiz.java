/*
 * Base for this system's business logic classes; both constructors pass either a regular event or
 * a workflow event straight to BaseBiz, and logging goes to SepLogCom.getInstance().
 */
package jp.co.elravex.sprist.sep.common.event;

import jp.co.elravex.sprist.scm.common.comservice.ScmLogComIF;
import jp.co.elravex.sprist.scm.common.event.BaseBiz;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;

/**
 * 自システムのBizクラスの共通クラス。
 */
public class SepBiz extends BaseBiz{

    /**
     * コンストラクタ。
     */
    public SepBiz(SepEvent event) {
    	super(event);
    }

    /**
     * コンストラクタ。
     */
    public SepBiz(SepBpwEvent event) {
    	super(event);
    }


    /**
     * ScmLogComIFを返す。
     * SepLogComのインスタンスを返す。
     * 言語のループ回避。
     */
    public ScmLogComIF getLogCom() {
        return SepLogCom.getInstance();
    }
}
