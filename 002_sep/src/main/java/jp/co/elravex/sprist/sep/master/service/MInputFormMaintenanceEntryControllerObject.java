/*
 * Holds the whole state of the form register/edit screen: the basic-information object, a list per
 * settings section (common articles, data reuse, header, detail, initial values, data extract,
 * auto numbering, categories), arrays of organization authority rows for four scopes, and the
 * maintenance authority rows. clone copies that state so the copy can be edited apart from the
 * source. The basic object is cloned directly, so controllerObject must be non-null before clone
 * is called. The sections are copied field by field after super.clone, and the detail section gets
 * its own loop because its elements are arrays.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

//******************************************************************************
// コントローラーオブジェクトクラス - 帳票登録/編集
//******************************************************************************
public class MInputFormMaintenanceEntryControllerObject extends SepControllerObject
{
	// 帳票情報ファイル選択フラグ
	public String strImportFileSelectFlg;
	// ファイル選択区分フラグ
	public String strFileSelectDivFlg;
	// 指示フラグ: 最大バージョンで編集 
	public String strMAX_VERSION_ENTRY_FLG;
	// インスタンス変数 戻り先区分フラグ
	public String strRETURN_FLG;

	// コントローラーオブジェクト：基本情報編集
	public MInputFormMaintenanceEntryBasicControllerObject controllerObject;
	// コントローラーオブジェクト：共通記事設定
	public ArrayList controllerObjectCommonArticle;
	// コントローラーオブジェクト：データ使い回し設定
	public ArrayList controllerObjectCommonExtract;
	// コントローラーオブジェクト：ヘッダ部設定
	public ArrayList controllerObjectHeader;
	// コントローラーオブジェクト：明細部設定
	public ArrayList controllerObjectDetail;
	// コントローラーオブジェクト：明細部初期値設定
	public ArrayList controllerObjectInitValue;
	// コントローラーオブジェクト：データ抽出項目設定
	public ArrayList controllerObjectDataExtract;
	// コントローラーオブジェクト：自動採番設定
	public ArrayList controllerObjectAutoNo;
	// コントローラーオブジェクト：カテゴリ
	public ArrayList controllerObjectCategory;
	//　コントローラーオブジェクト　インスタンス変数：組織ごと　権限の設定：ログインユーザー自身
	public MInputFormMaintenanceEntryAuthControllerObject[] controllerObjectAuthSelf;
	//　コントローラーオブジェクト　インスタンス変数：組織ごと　権限の設定：ログインユーザーの所属組織
	public MInputFormMaintenanceEntryAuthControllerObject[] controllerObjectAuthOrgn;
	//　コントローラーオブジェクト　インスタンス変数：組織ごと　権限の設定：ログインユーザーの利用可能設定済組織
	public MInputFormMaintenanceEntryAuthControllerObject[] controllerObjectAuthOrgnEnable;
	//　コントローラーオブジェクト　インスタンス変数：組織ごと　権限の設定：全組織
	public MInputFormMaintenanceEntryAuthControllerObject[] controllerObjectAuthAll;
	//　コントローラーオブジェクト　画面項目：帳票メンテナンス権限設定
	public MInputFormMaintenanceEntryMainteAuthControllerObject[] controllerObjectMainteAuth;

	
	// ************************************************************
	// clone処理
	// ************************************************************
	@Override
	public Object clone( ) throws CloneNotSupportedException
	{
		// shallow copy
		MInputFormMaintenanceEntryControllerObject cloneObj = (MInputFormMaintenanceEntryControllerObject)super.clone();

		// deep copy
		cloneObj.controllerObject = (MInputFormMaintenanceEntryBasicControllerObject)this.controllerObject.clone();
		// The lists are copied so edits on the clone do not change this object's lists;
		// controllerObjectDetail holds arrays of rows, so each array is copied row by row.
		cloneObj.controllerObjectCategory = cloneArray( this.controllerObjectCategory );
		// When the source has no detail list, the clone keeps the null that super.clone copied. A
		// non-null list gets a fresh ArrayList, so adding or removing pages on the clone leaves
		// this object's list alone.
		if ( this.controllerObjectDetail != null ){
			cloneObj.controllerObjectDetail = new ArrayList();
			// Each element is cast to Object[] and copied with the detail row class, so every
			// element must be an array of detail rows or the cast fails. For example, two arrays
			// of three rows yield two copied arrays of three rows.
			for ( int i = 0; i < this.controllerObjectDetail.size(); i++ ){
				cloneObj.controllerObjectDetail.add( cloneArray( (Object[])this.controllerObjectDetail.get(i), MInputFormMaintenanceEntryDetailControllerObject.class ) );
			}
		}
		// The remaining sections hold plain elements rather than arrays, so they go through the
		// single-argument cloneArray.
		cloneObj.controllerObjectCommonArticle = cloneArray( this.controllerObjectCommonArticle );
		cloneObj.controllerObjectCommonExtract = cloneArray( this.controllerObjectCommonExtract );
		cloneObj.controllerObjectHeader = cloneArray( this.controllerObjectHeader );
		cloneObj.controllerObjectInitValue = cloneArray( this.controllerObjectInitValue );
		cloneObj.controllerObjectDataExtract = cloneArray( this.controllerObjectDataExtract );
		// Auto numbering is the last list section. The authority arrays that follow use the typed
		// cloneArray and are cast back to their element type.
		cloneObj.controllerObjectAutoNo = cloneArray( this.controllerObjectAutoNo );

		//　コントローラーオブジェクト　インスタンス変数：組織ごと　権限の設定：ログインユーザー自身
		cloneObj.controllerObjectAuthSelf = (MInputFormMaintenanceEntryAuthControllerObject[])cloneArray(
		                                            this.controllerObjectAuthSelf, MInputFormMaintenanceEntryAuthControllerObject.class );
		//　コントローラーオブジェクト　インスタンス変数：組織ごと　権限の設定：ログインユーザーの所属組織
		cloneObj.controllerObjectAuthOrgn = (MInputFormMaintenanceEntryAuthControllerObject[])cloneArray(
		                                            this.controllerObjectAuthOrgn, MInputFormMaintenanceEntryAuthControllerObject.class );
		//　コントローラーオブジェクト　インスタンス変数：組織ごと　権限の設定：ログインユーザーの利用可能設定済組織
		cloneObj.controllerObjectAuthOrgnEnable = (MInputFormMaintenanceEntryAuthControllerObject[])cloneArray(
		                                               this.controllerObjectAuthOrgnEnable, MInputFormMaintenanceEntryAuthControllerObject.class );
		//　コントローラーオブジェクト　インスタンス変数：組織ごと　権限の設定：全組織
		cloneObj.controllerObjectAuthAll = (MInputFormMaintenanceEntryAuthControllerObject[])cloneArray(
		                                         this.controllerObjectAuthAll, MInputFormMaintenanceEntryAuthControllerObject.class );
		// 　コントローラーオブジェクト　画面項目：帳票メンテナンス権限設定
		cloneObj.controllerObjectMainteAuth = (MInputFormMaintenanceEntryMainteAuthControllerObject[])cloneArray(
		                                            this.controllerObjectMainteAuth, MInputFormMaintenanceEntryMainteAuthControllerObject.class );
		
		// String fields stay shared from super.clone, which is harmless because strings cannot
		// change.
		return cloneObj;
	}
	
}
