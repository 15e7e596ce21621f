package com.sydavel.fbb.bus.event;

/**
 * The car chosen in the brand → series → model pickers, the model search or the frame number
 * search, handed to the product plan. carKindCode holds the kind code's id, carKindCodeName its
 * name. Setters return this so the event can be built in one chain.
 */
public class CarModel {
    public String carBrandName;
    public String carBrandId;
    public String carSystemName;
    public String carSystemId;
    public String carModelName;
    public String carModelId;
    public String carKindCodeName;
    public String carKindCode;

    public CarModel setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;
        return this;
    }

    public CarModel setCarBrandId(String carBrandId) {
        this.carBrandId = carBrandId;
        return this;
    }

    public CarModel setCarSystemName(String carSystemName) {
        this.carSystemName = carSystemName;
        return this;
    }

    public CarModel setCarSystemId(String carSystemId) {
        this.carSystemId = carSystemId;
        return this;
    }

    public CarModel setCarModelName(String carModelName) {
        this.carModelName = carModelName;
        return this;
    }

    public CarModel setCarModelId(String carModelId) {
        this.carModelId = carModelId;
        return this;
    }

    public CarModel setCarKindCodeName(String carKindCodeName) {
        this.carKindCodeName = carKindCodeName;
        return this;
    }

    public CarModel setCarKindCode(String carKindCode) {
        this.carKindCode = carKindCode;
        return this;
    }
}
