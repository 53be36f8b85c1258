/*
 * Sets the request character encoding from ParameterCom and then reads the document category code
 * from the request into a FormSelectInitDisposalControllerObject. It stores that object in the
 * session input slot FormSelectInitDisposal, where FormSelectFormListBackServiceController reads
 * it later, and returns it.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * sep_formselect/FormSelect_InitDisposal
 * 初期表示コントローラコンバータ
 */
public class FormSelectInitDisposalControllerConverter extends SepControllerConverter
{


	public FormSelectInitDisposalControllerConverter(SepServiceController objServiceController) 
	{
		super(objServiceController);
	}
	
	/**
    * コントローラ入力値オブジェクトに変換する
    * @param request HttpServletRequest
    * @return 変換後のコントローラオブジェクトを返す
    * @throws SystemException システム例外が発生した場合にスローされる
    */
	public FormSelectInitDisposalControllerObject convert(HttpServletRequest request) 
	throws SystemException
	{
		FormSelectInitDisposalControllerObject controllerObject = null;
		try
		{
			this.startConvert();
			
			ParameterCom parameterCom = new ParameterCom();
			
			controllerObject = new FormSelectInitDisposalControllerObject();
			
			// The encoding must be set before the first parameter read, or the servlet container
			// decodes the parameters with its default encoding.
			request.setCharacterEncoding(parameterCom.getUserCharEncoding());	
			
	         // 書類カテゴリ区分コード
			if (!DataUtil.isNull(super.getRequestParameter(request, "FORM_CATEGORY_CD")))
			{
				controllerObject.strFormCategoryCd = DataUtil
				.toString(super.getRequestParameter(request, "FORM_CATEGORY_CD"));
			}
			// 最上位の場合は値を固定
			else
			{
				// A parameter that DataUtil.isNull reports as null falls back to this fixed code,
				// which FormSelectInitDisposalViewConverter checks for by exact match.
				controllerObject.strFormCategoryCd = "10000000000000000000";
			}

			// sessionスコープにセット
			this.getScmSession().setSessionInputValue("FormSelectInitDisposal", controllerObject);
			
		}
		catch(Exception objEx)
		{
			this.throwScmSystemException(objEx);
		}
		finally
		{
			this.endConvert();
		}
		return controllerObject;
	}
	
}
