package jp.co.elravex.sprist.sep.master.view;

public class MInputFormMaintenanceProcessActivityInputStampFormVM extends jp.co.elravex.sprist.sep.common.view.SepViewObject {
}
