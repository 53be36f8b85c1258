/*
 * Builds the Quick Binder tree of IDs a user may see under one database ID. service looks up the
 * user's authority info as of the current system date and takes its role. It asks DataGetCom for
 * the tree IDs that role covers under the database ID. Those IDs become children of a single root
 * node named after the database, and a one-element list holding that root goes into
 * QuickBinderTreeIdSearchEventResult. endBiz runs in finally whatever happens.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import java.util.ArrayList;
import java.util.Hashtable;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.service.QuickBinderTreeIdSearchControllerObject;

/**
Ｑｕｉｃｋ　Ｂｉｎｄｅｒツリーキー検索Biz
マスタメンテ系共通
*/
public class QuickBinderTreeIdSearchBiz
	extends SepBiz{
	/**
	コンストラクタ

	@param event Quick Binderツリーキー検索Event
	*/
	public QuickBinderTreeIdSearchBiz(SepEvent event){
		super(event);
	}

	/**
	Quick Binderツリーキー検索のビジネスロジック

	@param event イベント
	@return 結果クラス
	@exception jp.co.intra_mart.framework.system.exception.SystemException すべての場合
	@exception jp.co.intra_mart.framework.system.exception.ApplicationException ビジネスロジックエラーの場合
	*/
	protected EventResult service(Event event)
	throws jp.co.intra_mart.framework.system.exception.SystemException,
	jp.co.intra_mart.framework.system.exception.ApplicationException{
		//変数
		QuickBinderTreeIdSearchControllerObject controller	= null;		//ControllerObject
		QuickBinderTreeIdSearchEventResult result			= null;		//結果
		//
		DataGetCom dataGetCom		= null;		//DBアクセス用共通クラス
		ArrayList list				= null;		//リスト
		//
		String strDBNM				= "";		//マスタ名称

		try{
			startBiz();

			dataGetCom		= new DataGetCom();
			// The cast reaches controllerObject, whose strDBID feeds both the tree ID lookup and
			// the name lookup.
			controller		= ((QuickBinderTreeIdSearchEvent)event).controllerObject;
			result			= new QuickBinderTreeIdSearchEventResult();

			//ユーザ情報のロールでツリーID取得
			list			= dataGetCom.getQuickBinderTreeIdInclusion(dataGetCom.getUserAuthConditionInfo(event.getUserInfo().getUserID() , DateUtil.getSysDate()).getRole() , controller.strDBID);

			//名称取得
			strDBNM			= dataGetCom.getQuickBinderDbName(controller.strDBID);
			//-- ツリー構造を作成
			Hashtable hashPER		= new Hashtable();
			// Root keys are treeid, treename, treenamefull and childnode, not the cd/name keys the
			// form trees use.
			hashPER.put("treeid", controller.strDBID);
			hashPER.put("treename", strDBNM);					//短い場合
			// treename and treenamefull both hold the same database name.
			hashPER.put("treenamefull", strDBNM);				//全部
			hashPER.put("childnode", list);

			//-- 結果に格納
			result.aryTreeId	= new ArrayList();
			result.aryTreeId.add(hashPER);
		}catch(ScmSystemException e){
			throw e;
		}catch(Exception e){
			throwScmSystemException(e);
		}finally{
			endBiz();
		}

		return result;
	}

}
