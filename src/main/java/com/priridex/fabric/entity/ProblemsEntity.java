/*
 * Holds the services and symptoms tied to one practice_doctor_id, read by Gson from JSON and
 * passed between components as a Parcelable. Service and Symptom extend Problem and copy their own
 * id and name into the inherited probId, probName and probType. The Parcel constructors do this
 * copy, and so does MirroredFields after Gson reads an object, so code working with Problem sees
 * the same values either way. Lists are parcelled behind a presence byte, and the Parcel
 * constructor must read fields in the order writeToParcel writes them.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.priridex.fabric.reviews.Problem;

import java.io.IOException;
import java.util.ArrayList;

public class ProblemsEntity implements Parcelable {

    @SerializedName("practice_doctor_id")
    public int practiceDoctorId;

    /**
     * There is no no-arg constructor, so Gson skips these initializers, and services or symptoms
     * stay null when their keys are missing; writeToParcel handles that case with its presence
     * byte.
     */
    @SerializedName("services")
    public ArrayList<Service> services = new ArrayList<>();

    @SerializedName("symptoms")
    public ArrayList<Symptom> symptoms = new ArrayList<>();

    public ProblemsEntity(Parcel in) {
        this.practiceDoctorId = in.readInt();
        // A byte of 1 means a list follows. On 0 the list keeps its empty initializer, so a list
        // written as null below comes back empty.
        if (in.readByte() == 1) {
            in.readList(services, Service.class.getClassLoader());
        }
        if (in.readByte() == 1) {
            in.readList(symptoms, Symptom.class.getClassLoader());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(practiceDoctorId);
        // 0 marks a null list and 1 a list written with writeList, matching the checks in the
        // Parcel constructor.
        if (services == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeList(services);
        }
        if (symptoms == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeList(symptoms);
        }
    }

    public static final Creator<ProblemsEntity> CREATOR = new Creator<ProblemsEntity>() {
        @Override
        public ProblemsEntity createFromParcel(Parcel parcel) {
            return new ProblemsEntity(parcel);
        }

        @Override
        public ProblemsEntity[] newArray(int size) {
            return new ProblemsEntity[size];
        }
    };

    @JsonAdapter(MirroredFields.class)
    public static class Service extends Problem {

        /**
         * Copied into probType by both the Parcel constructor and MirroredFields; because the
         * field is static, Gson neither reads nor writes it.
         */
        public static final String type = "SERVICE";

        @SerializedName("service_id")
        public int id = -1;

        @SerializedName("service_name")
        public String name = "";

        /**
         * Rebuilds id and name from the parcel and mirrors them into probId, probName and
         * probType. Those three are not parcelled, so after unparcelling they hold values only
         * because of this copy.
         */
        public Service(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.probId = this.id;
            this.probName = this.name;
            this.probType = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Only id and name are written, in the order the Parcel constructor reads them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
        }

        public static final Parcelable.Creator<Service> CREATOR = new Parcelable
                .Creator<Service>() {
            @Override
            public Service createFromParcel(Parcel source) {
                return new Service(source);
            }

            @Override
            public Service[] newArray(int size) {
                return new Service[size];
            }
        };

        /**
         * Against another Service, both id and name must match. Against an object whose class is
         * exactly Problem, only name against probName counts and id is ignored. Any other class,
         * including Symptom or a subclass of Service, gives false. For example, a Service with id
         * 3 and name "Fever" equals a Problem whose probName is "Fever", whatever its probId.
         */
        @Override
        public boolean equals(Object obj) {
            boolean result = false;

            // If obj is null.
            if (obj == null) {
                result = false;
            } else if (obj.getClass().equals(Service.class)) {

                Service problem = (Service) obj;

                if (id != problem.id) {
                    return false;
                }

                result = name != null ? name.equals(problem.name) : problem.name == null;

            } else if (obj.getClass().equals(Problem.class)) {
                Problem problem = (Problem) obj;

                if (name != null) {
                    if (!name.equals(problem.probName)) {
                        return false;
                    }
                }

                result = name != null ? name.equals(problem.probName) : problem.probName == null;
            }

            return result;
        }

        /**
         * Uses only name, so two Services that are equal share a hash. For a null name the result
         * is 31 * 17 + 0 = 527; for "Fever" it is 31 * 5 + "Fever".hashCode().
         */
        @Override
        public int hashCode() {
            int hash = name != null ? name.length() : 17;
            hash = 31 * hash + (name != null ? name.hashCode() : 0);
            return hash;
        }

        /**
         * Returns the name, which is null when the JSON or the parcel carried none.
         */
        @Override
        public String toString() {
            return this.name;
        }
    }

    /**
     * Works like Service but uses the symptom_id and symptom_name keys and sets probType to
     * SYMPTOM; its parcel, equals and hashCode rules are the same.
     */
    @JsonAdapter(MirroredFields.class)
    public static class Symptom extends Problem {

        public static final String type = "SYMPTOM";

        @SerializedName("symptom_id")
        public int id = -1;

        @SerializedName("symptom_name")
        public String name = "";

        /**
         * Same mirroring as Service's parcel constructor, with probType set to SYMPTOM.
         */
        public Symptom(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.probId = this.id;
            this.probName = this.name;
            this.probType = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
        }

        public static final Parcelable.Creator<Symptom> CREATOR = new Parcelable
                .Creator<Symptom>() {
            @Override
            public Symptom createFromParcel(Parcel source) {
                return new Symptom(source);
            }

            @Override
            public Symptom[] newArray(int size) {
                return new Symptom[size];
            }
        };

        /**
         * Equals only another Symptom with the same id and name, or an object of exactly the
         * Problem class with the same probName. A Service with an identical id and name is not
         * equal because getClass differs.
         */
        @Override
        public boolean equals(Object obj) {
            boolean result = false;

            // If obj is null.
            if (obj == null) {
                result = false;
            } else if (obj.getClass().equals(Symptom.class)) {

                Symptom problem = (Symptom) obj;

                if (id != problem.id) {
                    return false;
                }

                result = name != null ? name.equals(problem.name) : problem.name == null;

            } else if (obj.getClass().equals(Problem.class)) {
                Problem problem = (Problem) obj;

                if (name != null) {
                    if (!name.equals(problem.probName)) {
                        return false;
                    }
                }

                result = name != null ? name.equals(problem.probName) : problem.probName == null;
            }

            return result;
        }

        /**
         * Uses the same name-only formula as Service, so a Service and a Symptom with the same
         * name hash alike without being equal.
         */
        @Override
        public int hashCode() {
            int hash = name != null ? name.length() : 17;
            hash = 31 * hash + (name != null ? name.hashCode() : 0);
            return hash;
        }

        @Override
        public String toString() {
            return this.name;
        }
    }

    /**
     * Gson makes a Service or Symptom without running a constructor and sets only id and name, so
     * this fills the Problem fields from them as the parcel constructors do.
     */
    public static final class MirroredFields implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // getDelegateAdapter returns the adapter Gson would use if this factory were absent,
            // so read and write run the normal mapping without re-entering this factory.
            final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, typeToken);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    // Writing is passed through unchanged.
                    delegate.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    // A JSON null yields a null value, which fails both instanceof checks and is
                    // returned as null.
                    T value = delegate.read(in);
                    // These class checks let one factory serve both annotated types; a value of
                    // any other type is returned untouched.
                    if (value instanceof Service) {
                        Service service = (Service) value;
                        service.probId = service.id;
                        service.probName = service.name;
                        service.probType = Service.type;
                    } else if (value instanceof Symptom) {
                        Symptom symptom = (Symptom) value;
                        symptom.probId = symptom.id;
                        symptom.probName = symptom.name;
                        symptom.probType = Symptom.type;
                    }
                    return value;
                }
            };
        }
    }
}
