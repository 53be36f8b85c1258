/*
 * Builds an XML list of Quick Binder attributes for one database ID, for a selection list in
 * master maintenance screens. service reads attribute rows through DataGetCom and copies each
 * row's "col" and "colname" values into two parallel lists, optionally after a blank entry. It
 * then hands both lists to CreateXML and stores the string in GetQbAttrComEventResult. endBiz runs
 * in finally, so it runs on success and failure alike.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import java.util.ArrayList;
import java.util.Hashtable;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.CreateXML;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

/**
Ｑｕｉｃｋ　Ｂｉｎｄｅｒ属性取得Biz
マスタメンテ系共通
*/
public class GetQbAttrComBiz
	extends SepBiz{
	/**
	コンストラクタ

	@param event Quick Binder属性取得Event
	*/
	public GetQbAttrComBiz(SepEvent event){
		super(event);
	}
	/**
	Quick Binder属性取得のビジネスロジック

	@param event Quick Binder属性取得Event
	@return Quick Binder属性取得用の結果クラス
	@see jp.co.intra_mart.framework.base.event.EventResult
	@exception jp.co.intra_mart.framework.system.exception.SystemException すべての場合
	@exception jp.co.intra_mart.framework.system.exception.ApplicationException ビジネスロジックエラーの場合
	*/
	public GetQbAttrComEventResult service(GetQbAttrComEvent event)
	throws jp.co.intra_mart.framework.system.exception.SystemException,
	jp.co.intra_mart.framework.system.exception.ApplicationException{
		//変数
		GetQbAttrComEventResult result	= null;			//結果
		String strXmlData				= "";			//XMLデータ
		//
		ArrayList listALL		= null;		//全属性
		ArrayList listALLCd		= null;		//コード一覧
		ArrayList listAllName	= null;		//名称一覧
		//
		DataGetCom dataGetCom	= null;		//DBアクセス用共通クラス
		//

		try{
			startBiz();

			dataGetCom		= new DataGetCom();
			result			= new GetQbAttrComEventResult();

			//全属性取得
			listALL			= dataGetCom.getQbsXAttrlist(event.controllerObject.strDBID);

			// Codes and names share indexes: with flag "0" and rows
			// {col=A,colname=Alpha},{col=B,colname=Beta}, codes become ["",A,B] and names
			// ["",Alpha,Beta].
			listALLCd		= new ArrayList();
			listAllName		= new ArrayList();

			//-- ヌルフラグが"0"の場合、（空）を加える。
			if(event.controllerObject.strADD_FIRST_NULL.equals("0")){
				listALLCd.add(0 , "");
				listAllName.add(0 , "");
			}

			//（空）以外を加える。
			for(int i=0; i<listALL.size(); i++){
				Hashtable data = (Hashtable)listALL.get(i);
				listALLCd.add(data.get("col"));
				listAllName.add(data.get("colname"));
			}

			strXmlData						= new CreateXML().create(listALLCd , listAllName);
			result.strXmlData				= strXmlData;
		}catch(ScmSystemException e){
			// An ScmSystemException goes up unchanged; any other exception goes to
			// throwScmSystemException.
			throw e;
		}catch(Exception e){
			throwScmSystemException(e);
		}finally{
			endBiz();
		}

		return result;
	}

}
