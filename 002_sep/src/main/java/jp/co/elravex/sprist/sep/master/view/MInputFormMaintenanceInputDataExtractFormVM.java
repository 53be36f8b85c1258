package jp.co.elravex.sprist.sep.master.view;

public class MInputFormMaintenanceInputDataExtractFormVM extends jp.co.elravex.sprist.sep.common.view.SepViewObject {
}
