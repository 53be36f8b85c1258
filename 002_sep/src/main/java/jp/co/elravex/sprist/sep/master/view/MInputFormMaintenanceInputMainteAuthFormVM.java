package jp.co.elravex.sprist.sep.master.view;

public class MInputFormMaintenanceInputMainteAuthFormVM extends jp.co.elravex.sprist.sep.common.view.SepViewObject {
}
