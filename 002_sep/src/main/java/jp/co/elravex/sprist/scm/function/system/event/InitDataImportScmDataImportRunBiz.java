/*
 * Business-logic base type for the SCM initial data import. It only forwards the event to BaseBiz
 * and declares no members of its own.
 */
package jp.co.elravex.sprist.scm.function.system.event;

import jp.co.elravex.sprist.scm.common.event.BaseBiz;
import jp.co.elravex.sprist.scm.common.event.BaseEvent;

/**
 * 初期DBデータインポート（SCM）のビジネスロジック基底クラス<br>
 * SCMの初期データはSEPの初期データのSQLファイルとともに取り込みます（ScmSqlExecuteCom）。
 */
public class InitDataImportScmDataImportRunBiz extends BaseBiz {

    /**
     * コンストラクタ
     * @param event イベント
     */
    public InitDataImportScmDataImportRunBiz(BaseEvent event) {
        super(event);
    }
}
